/*
 * Fetches a game list through the shared Apollo client and passes it to the attached view. The
 * constructor attaches the view. requestGameList then builds a games-by-category query with empty
 * arguments and sends it through ApolloManager. An error observer routes the results: data goes to
 * showFindView, failures go to the view's onError, and completion is only logged.
 */
package com.velvirio.gamecenter.ui.discover.mvp;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.type.GameArgs;

public class DiscoverPresenter extends XBasePresenter<FindContract.View, DiscoverModel> implements FindContract.Presenter {

    private String TAG = DiscoverPresenter.class.getSimpleName();

    public DiscoverPresenter(FindContract.View view) {
        super();
        attachView(view);
    }

    @Override
    protected DiscoverModel createModule() {
        return new DiscoverModel();
    }

    @Override
    public void requestGameList() {

        // No builder fields are set, so the query carries whatever defaults GameArgs gives. No
        // category, sort order or cursor is chosen here.
        GameArgs gameArgs = GameArgs.builder().build();

        GetGamesByCategoryQuery gameDetailQuery = new GetGamesByCategoryQuery(gameArgs);

        ApolloQueryCall apolloQueryCall = ApolloManager.getInstance().getApolloClient().query(gameDetailQuery);

        // Results reach the view only through this observer's callbacks; requestGameList itself
        // returns nothing.
        ApolloManager.getInstance().sendRequest(apolloQueryCall, new APBaseErrorObserver<Response<GetGamesByCategoryQuery.Data>>() {
            @Override
            public void doNext(Response<GetGamesByCategoryQuery.Data> response) {
                // A response without data is dropped silently; GraphQL errors are only logged, and
                // the data is passed to the view on success.
                if (response.data() != null) {
                    LogUtil.i(TAG, "fetchRepositoryDetails==" + response);

                    LogUtil.i(TAG, "fetchRepositoryDetails==getData==" + response.getData());
                    LogUtil.i(TAG, "fetchRepositoryDetails==getErrors==" + response.getErrors());
                    // Each use of getView() is guarded because the callbacks can run when no view
                    // is attached, and then the result is dropped.
                    if (getView() != null) {
                        getView().showFindView(response);
                    }
                }
            }

            @Override
            protected void onError(ApiException ex) {
                LogUtil.i(TAG, "onError==" + ex);
                if (getView() != null) {
                    // Only the error's message text reaches the view, not the exception itself.
                    getView().onError(ex.errorMessage);
                }

            }

            @Override
            public void onComplete() {
                // Completion is only logged; the view receives no completion call.
                LogUtil.i(TAG, "onComplete==");
            }
        });
    }
}
