/*
 * MVP contract for the home screen. The presenter loads the home page, pages through recommended
 * games by cursor and refreshes an unread-message badge. The view gets raw query responses,
 * failure messages as plain strings, the search keyword and the unread count.
 */
package com.velvirio.gamecenter.ui.home.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.GetHomePageDataQuery;
import com.velvirio.gamecenter.GetRecommendGamesQuery;

public interface HomeContract {
    interface Model extends XContract.Model {
        /**
         * Returns the response directly as a value rather than through a callback.
         */
        Response<GetGamesByCategoryQuery.Data> sendRequestGameList();
    }
    interface Presenter extends XContract.Presenter {
        void requestHome();
        /**
         * endCursor is the paging cursor after which the next recommended games are requested.
         */
        void requestRecommend(String endCursor);
        void requestRedDot();
    }
    interface View extends XContract.View {
        /**
         * 显示首页数据
         *
         * @param homeGameData
         */
        void showHome(Response<GetHomePageDataQuery.Data> homeGameData);

        /**
         * 显示推荐数据
         *
         * @param homeGameData
         */
        void showRecommend(Response<GetRecommendGamesQuery.Data> homeGameData);

        /**
         * 显示失败错误信息
         *
         * @param message
         */
        void showHomeFailed(String message);
        /**
         * 显示失败错误信息
         *
         * @param message
         */
        void showRecommendFailed(String message);

        void onHomeComplete();

        void onRecommendComplete();

        void setSearchData(String getData);

        void showRedDot(int data);

    }
}
