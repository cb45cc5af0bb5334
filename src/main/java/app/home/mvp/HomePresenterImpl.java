/*
 * Sends the home screen's GraphQL requests through the shared HttpManager and hands each result to
 * the HomeView attached in the constructor. The requests are independent and the presenter keeps
 * no state between them. Every callback reads getView() again, so a response that arrives after
 * the view has gone is dropped. Each loading indicator is hidden on failure as well as on
 * completion, so either path clears it.
 */
package app.home.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetBannerQuery;
import com.velvirio.gamecenter.GetHomePageDataQuery;
import com.velvirio.gamecenter.GetRecommendGamesQuery;
import com.velvirio.gamecenter.type.BannerNumber;
import com.velvirio.gamecenter.type.GameArgs;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.util.LogUtil;

/**
 * Home presenter: the home sections (GetHomePageData), the floating banner (GetBanner), the unread
 * count and the next pages of recommended games (GetRecommendGames).
 */
public class HomePresenterImpl extends XBasePresenter<HomeContract.HomeView, XContract.Model> implements HomeContract.HomePresenter {
    private static final String TAG = HomePresenterImpl.class.getSimpleName();
    private static final int RECOMMEND_PAGE_SIZE = 20;

    public HomePresenterImpl(HomeContract.HomeView view) {
        attachView(view);
    }

    @Override
    protected XContract.Model createModule() {
        return new XContract.Model() {
        };
    }

    @Override
    public void requestHome() {
        HttpManager.getInstance().execute(HttpManager.getInstance().getApolloClient().query(new GetHomePageDataQuery()), new ApiObserver<Response<GetHomePageDataQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetHomePageDataQuery.Data> response) {
                LogUtil.logInfoWithTag(TAG, "requestHome==" + response);
                HomeContract.HomeView view = getView();
                if (view == null) {
                    return;
                }
                // The view's loading is dismissed first, then the full response goes to
                // showHomeData, and then the keyword and the unread count are read from the same
                // data.
                view.dismissLoading();
                view.showHomeData(response);
                GetHomePageDataQuery.Data data = response.data();
                // The search hint is only sent when the data has a searchPage entry; otherwise the
                // view keeps its current keyword.
                if (data.searchPage() != null) {
                    view.showSearchKeyword(data.searchPage().keyword());
                }
                view.showUnreadCount(data.unreadMessageCount());
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(TAG, "requestHome==onFailure==" + e);
                HomeContract.HomeView view = getView();
                if (view != null) {
                    view.hideHomeLoading();
                    view.showError(e.errorMessage);
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null) {
                    getView().hideHomeLoading();
                }
            }
        });
    }

    @Override
    public void requestBanner() {
        // Only the right-float banner slot is requested. A null banner list leaves the view
        // untouched, and a failure is only logged.
        HttpManager.getInstance().execute(GameApi.INSTANCE.getBanners(BannerNumber.INDEX_RIGHT_FLOAT_1), new ApiObserver<Response<GetBannerQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetBannerQuery.Data> response) {
                if (getView() != null && response.data().getBanner() != null) {
                    getView().showBanners(response.data().getBanner());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(TAG, "requestBanner==onFailure==" + e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void requestRedDotCount() {
        // Reuses the full home page query but reads only unreadMessageCount from it, so refreshing
        // the badge costs a whole home-data request. On failure the error is only logged and the
        // badge keeps its old value.
        HttpManager.getInstance().execute(HttpManager.getInstance().getApolloClient().query(new GetHomePageDataQuery()), new ApiObserver<Response<GetHomePageDataQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetHomePageDataQuery.Data> response) {
                if (getView() != null) {
                    getView().showUnreadCount(response.data().unreadMessageCount());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(TAG, "requestRedDotCount==onFailure==" + e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loadMoreRecommendGames(String afterCursor) {
        // Every page asks for 20 games after the given cursor, with categoryId 0 and filterPlayed
        // false; only the cursor changes between calls.
        GameArgs args = GameArgs.builder()
                .afterCursor(afterCursor)
                .limit(RECOMMEND_PAGE_SIZE)
                .categoryId(0)
                .filterPlayed(false)
                .build();
        HttpManager.getInstance().execute(HttpManager.getInstance().getApolloClient().query(new GetRecommendGamesQuery(args)), new ApiObserver<Response<GetRecommendGamesQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetRecommendGamesQuery.Data> response) {
                LogUtil.logInfoWithTag(TAG, "loadMoreRecommendGames==" + response);
                if (getView() != null) {
                    // The response goes to the view unchanged. The presenter stores no cursor, so
                    // the caller must pass the next one in.
                    getView().showRecommendGames(response);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(TAG, "loadMoreRecommendGames==onFailure==" + e);
                HomeContract.HomeView view = getView();
                if (view != null) {
                    // The recommended loading is hidden before the error is shown, so the list
                    // stops showing progress even if onComplete does not follow.
                    view.hideRecommendLoading();
                    view.showRecommendError(e.errorMessage);
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null) {
                    getView().hideRecommendLoading();
                }
            }
        });
    }
}
