/*
 * Drives the home screen by sending GraphQL queries through the shared ApolloManager and pushing
 * the results to the attached HomeContract view. requestHome and requestRedDot both send
 * GetHomePageDataQuery: the first uses the whole response, the second reads only the unread
 * message count. requestRecommend pages through recommended games with a cursor. Each request gets
 * its own anonymous observer, and every view call is guarded by a getView() null check.
 */
package com.velvirio.gamecenter.ui.home.mvp;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetHomePageDataQuery;
import com.velvirio.gamecenter.GetRecommendGamesQuery;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.type.GameArgs;

public class HomePresenter extends XBasePresenter<HomeContract.View, HomeModel> implements HomeContract.Presenter {
    private String TAG = HomePresenter.class.getSimpleName();

    public HomePresenter(HomeContract.View view) {
        attachView(view);
    }

    @Override
    protected HomeModel createModule() {
        return new HomeModel();
    }

    @Override
    public void requestHome() {

        ApolloQueryCall query = ApolloManager.getInstance().getApolloClient().query(new GetHomePageDataQuery());
        ApolloManager.getInstance().sendRequest(query, new APBaseErrorObserver<Response<GetHomePageDataQuery.Data>>() {
            @Override
            public void doNext(Response<GetHomePageDataQuery.Data> homeGameData) {
                // A null response or a response without data is skipped with no view call.
                if (homeGameData != null && homeGameData.data() != null) {
                    LogUtil.i(TAG, "requestHome==" + homeGameData);
                    if (getView() != null) {
                        // One response feeds three view calls in order: the full page data, then
                        // the keyword from searchPage(), then the unread count for the badge.
                        getView().showHome(homeGameData);
                        getView().setSearchData(homeGameData.getData().searchPage().keyword());
                        getView().showRedDot(homeGameData.getData().unreadMessageCount());
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtil.i(TAG, "onError==" + e);
                if (getView() != null) {
                    // Only the error's message text reaches the view, matching the String-based
                    // failure callbacks in HomeContract.
                    getView().showHomeFailed(e.errorMessage);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "onComplete==");
            }
        });

    }

    @Override
    public void requestRecommend(String endCursor) {
        // afterCursor carries the caller's endCursor for paging, and filterPlayed is always false.
        GameArgs gameArgs = GameArgs.builder()
                .afterCursor(endCursor)
                .filterPlayed(false)
                .build();
        LogUtil.i("requestRecommend==gameArgs==" + gameArgs.toString());
        GetRecommendGamesQuery getRecommendGames = new GetRecommendGamesQuery(gameArgs);
        ApolloQueryCall query = ApolloManager.getInstance().getApolloClient().query(getRecommendGames);
        ApolloManager.getInstance().sendRequest(query, new APBaseErrorObserver<Response<GetRecommendGamesQuery.Data>>() {
            @Override
            public void doNext(Response<GetRecommendGamesQuery.Data> homeGameData) {
                if (homeGameData != null && homeGameData.data() != null) {
                    LogUtil.i(TAG, "requestHome==" + homeGameData);
                    if (getView() != null) {
                        getView().showRecommend(homeGameData);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtil.i(TAG, "onError==" + e);
                if (getView() != null) {
                    getView().showRecommendFailed(e.errorMessage);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "onComplete==");
            }
        });
    }


    /**
     * 请求消息中心是否有未读消息红点
     */
    @Override
    public void requestRedDot() {
        // Reuses the full home page query but reads only unreadMessageCount from it.
        ApolloQueryCall query = ApolloManager.getInstance().getApolloClient().query(new GetHomePageDataQuery());
        ApolloManager.getInstance().sendRequest(query, new APBaseErrorObserver<Response<GetHomePageDataQuery.Data>>() {
            // Errors are dropped, so a failed refresh makes no view call and the badge keeps its
            // previous value.
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            public void doNext(Response<GetHomePageDataQuery.Data> homeGameData) {
                // The response and its getData() are both checked for null before the count is
                // read, and the view check skips delivery when no view is attached.
                if (homeGameData != null && homeGameData.getData() != null) {
                    if (getView() != null) {
                        getView().showRedDot(homeGameData.getData().unreadMessageCount());
                    }
                }
            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "onComplete==");
            }

        });
    }
}
