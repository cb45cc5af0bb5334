package app.home.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.TopCategoryGamesQuery;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;
import app.util.LogUtil;

/**
 * Hot category section: loads the top games of one category (topCategoryGames); 0 is the first
 * hot category.
 */
public class CategoryGamesPresenterImpl extends XBasePresenter<CategoryGamesContract.CategoryGamesView, XContract.Model> implements CategoryGamesContract.CategoryGamesPresenter {
    private static final String TAG = CategoryGamesPresenterImpl.class.getSimpleName();

    public CategoryGamesPresenterImpl(CategoryGamesContract.CategoryGamesView view) {
        attachView(view);
    }

    @Override
    protected XContract.Model createModule() {
        return new XContract.Model() {
        };
    }

    @Override
    public void requestCategoryGames(int categoryId) {
        HttpManager.getInstance().execute(HttpManager.getInstance().getApolloClient().query(new TopCategoryGamesQuery(categoryId)), new ApiObserver<Response<TopCategoryGamesQuery.Data>>() {
            @Override
            public void onSuccess(Response<TopCategoryGamesQuery.Data> response) {
                LogUtil.logInfoWithTag(TAG, "requestCategoryGames==" + response);
                if (getView() != null && response.data().topCategoryGames() != null) {
                    getView().showCategoryGames(response);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(TAG, "requestCategoryGames==onFailure==" + e);
                if (getView() != null) {
                    getView().showCategoryGameFailed(e);
                    getView().onCategoryGameComplete();
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null) {
                    getView().onCategoryGameComplete();
                }
            }
        });
    }
}
