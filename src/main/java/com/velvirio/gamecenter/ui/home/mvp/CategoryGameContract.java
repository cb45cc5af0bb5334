/*
 * MVP contract for loading the games of one category. The presenter takes a category id; the view
 * gets the query response, an ApiException on failure, and a completion call.
 */
package com.velvirio.gamecenter.ui.home.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.TopCategoryGamesQuery;

public interface CategoryGameContract {
    interface Model extends XContract.Model {
    }
    interface Presenter extends XContract.Presenter {
        void requestCategoryGame(int categoryId);
    }
    interface View extends XContract.View {
        /**
         * 显示分类游戏数据
         *
         * @param homeGameData
         */
        void showCategoryGame(Response<TopCategoryGamesQuery.Data> homeGameData);

        /**
         * 显示失败错误信息
         *
         * @param e
         */
        void showCategoryGameFailed(ApiException e);

        /**
         * Fired when the request stream finishes, separate from the success and failure callbacks.
         */
        void onCategoryGameComplete();
    }
}
