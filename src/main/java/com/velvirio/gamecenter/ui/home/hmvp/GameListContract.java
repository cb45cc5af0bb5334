/*
 * Declares the model, view and presenter roles of the game list screen on top of the XContract
 * base interfaces. The presenter's requestGameList starts a request, and the view gets either a
 * response or an error message for two lists: the recommended games and the recently played games.
 */
package com.velvirio.gamecenter.ui.home.hmvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.GetRecommendGameVideoQuery;

public interface GameListContract {

    interface Model extends XContract.Model {
        Response<GetGamesByCategoryQuery.Data> sendRequestGameList();
    }

    interface View extends XContract.View {
        void showGameList(Response<GetRecommendGameVideoQuery.Data> response);

        void showGameListFailed(String errorMsg);

        /**
         * Gets the result of the my-games query, not the category query.
         */
        void showRecentlyGameList(Response<GetMyGamesQuery.Data> response);

        void showRecentlyGameListFailed(String errorMsg);
    }

    interface Presenter extends XContract.Presenter {
        void requestGameList();
    }
}
