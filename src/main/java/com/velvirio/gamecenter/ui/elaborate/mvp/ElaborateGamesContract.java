/*
 * Declares the MVP contract for the elaborate-games screen: the presenter takes a sort value, and
 * the view gets one of three callbacks carrying the query response, completion, or an API error.
 */
package com.velvirio.gamecenter.ui.elaborate.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetElaborateGamesQuery;

public interface ElaborateGamesContract {
    interface Model extends XContract.Model {

    }

    interface View extends XContract.View {
        void showElaborateGames(Response<GetElaborateGamesQuery.Data> response);
        void onElaborateGamesComplete();
        void showElaborateGamesFailed(ApiException e);
    }

    interface Presenter extends XContract.Presenter {
        /**
         * sortBy is passed unchanged into the query's sort arguments.
         */
        void requestElaborateGames(int sortBy);
    }

}
