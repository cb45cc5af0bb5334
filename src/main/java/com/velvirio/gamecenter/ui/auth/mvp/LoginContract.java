/*
 * Declares the login MVP contract, which ties together a model that emits BaseResp through RxJava,
 * a view that shows a GraphQL game-detail response or an error message, and a presenter with
 * getComplaintTypes and sendAuth.
 */
package com.velvirio.gamecenter.ui.auth.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.bean.BaseResp;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetGameDetailQuery;

import io.reactivex.Observable;

public interface LoginContract {
    interface Model extends XContract.Model {
        Observable<BaseResp> sendAuth();
    }

    interface View extends XContract.View {
        /**
         * Receives the whole Apollo Response, so the view must check getData and any errors
         * itself.
         */
        void showGameScore(Response<GetGameDetailQuery.Data> detailResponse);

        void showGameScoreFailed(String msg);
    }

    interface Presenter extends XContract.Presenter {
        void getComplaintTypes();

        void sendAuth();
    }
}
