/*
 * MVP contract for the guess-like section. The presenter takes no arguments; the view gets the
 * GetGuessDataQuery response, an ApiException on failure, and a completion call.
 */
package com.velvirio.gamecenter.ui.home.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetGuessDataQuery;

public interface GuessContract {
    interface Model extends XContract.Model {
    }
    interface Presenter extends XContract.Presenter {
        void requestGuessLikeGame();
    }
    interface View extends XContract.View {
        /**
         * 显示猜你喜欢数据
         *
         * @param homeGameData
         */
        void showGuessLikeGame(Response<GetGuessDataQuery.Data> homeGameData);

        /**
         * 显示失败错误信息
         *
         * @param e
         */
        void showGuessLikeGameFailed(ApiException e);

        /**
         * Fired when the request stream ends.
         */
        void onGuessLikeGameComplete();
    }
}
