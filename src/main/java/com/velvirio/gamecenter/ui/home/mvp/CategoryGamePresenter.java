/*
 * Fetches the top games of a category over GraphQL and hands the outcome to the attached view.
 * requestCategoryGame builds a TopCategoryGamesQuery from the id and sends it through the shared
 * ApolloManager. An anonymous observer then routes data, errors and completion to the matching
 * view callbacks.
 */
package com.velvirio.gamecenter.ui.home.mvp;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.velvirio.gamecenter.TopCategoryGamesQuery;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;

public class CategoryGamePresenter extends XBasePresenter<CategoryGameContract.View, HomeModel> implements CategoryGameContract.Presenter {
    private String TAG = CategoryGamePresenter.class.getSimpleName();

    /**
     * The view is attached at construction so the observer callbacks can reach it through
     * getView().
     */
    public CategoryGamePresenter(CategoryGameContract.View view) {
        attachView(view);
    }

    @Override
    protected HomeModel createModule() {
        return new HomeModel();
    }


    @Override
    public void requestCategoryGame(int categoryId) {
        ApolloQueryCall query = ApolloManager.getInstance().getApolloClient().query(new TopCategoryGamesQuery(categoryId));
        ApolloManager.getInstance().sendRequest(query, new APBaseErrorObserver<Response<TopCategoryGamesQuery.Data>>() {
            @Override
            public void doNext(Response<TopCategoryGamesQuery.Data> homeGameData) {
                // A null response or null data() produces no view call, and the getView() check
                // skips delivery when no view is attached.
                if (homeGameData != null && homeGameData.data() != null) {
                    LogUtil.i(TAG, "requestCategoryGame==" + homeGameData);
                    if (getView() != null) {
                        getView().showCategoryGame(homeGameData);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtil.i(TAG, "requestCategoryGame==onError==" + e);
                if (getView() != null) {
                    // The view gets the whole ApiException, not just its message.
                    getView().showCategoryGameFailed(e);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "requestCategoryGame==onComplete==");
                getView().onCategoryGameComplete();
            }
        });
    }
}
