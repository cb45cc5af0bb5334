/*
 * MVP contract for the H5 game screen; its presenter reports a finished play session given the
 * game id and a start time.
 */
package com.velvirio.gamecenter.ui.game.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

public interface GameH5Contract {

    interface Model extends XContract.Model {
        Response<GetGamesByCategoryQuery.Data> sendRequestGameList();
    }

    interface View extends XContract.View {

    }

    interface Presenter extends XContract.Presenter {
        void sendPlayGame(int gameId, long startTime);
    }

}
