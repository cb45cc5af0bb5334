/*
 * Declares model, view and presenter roles: the presenter takes a category id and a cursor, the
 * model answers with an Apollo GraphQL response, and the view gets either a detail response or an
 * error string.
 */
package com.velvirio.gamecenter.ui.detail.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

public interface GameDetailContract {

    interface Model extends XContract.Model {
        Response<GetGamesByCategoryQuery.Data> sendGameInfo(long categoryId, long cursor);
    }

    interface View extends XContract.View {
        void showGameDetail(Response<GetGameDetailQuery.Data> response);

        void showGameDetailFailed(String error);
    }

    interface Presenter extends XContract.Presenter {
        void sendGameInfo(long categoryId, long cursor);
    }
}
