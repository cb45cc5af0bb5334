/*
 * Requests games for a category and reports the result to the attached view. The constructor
 * attaches the view, and loadGames builds a GetGamesByCategoryQuery with default GameArgs.
 * HttpManager then executes the Apollo call and delivers the result to the observer's onSuccess,
 * onFailure and onComplete callbacks. createModule supplies a CategoryTagHolder as the model type.
 */
package app.discover.tags;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.type.GameArgs;

import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;

public class CategoryGamesPresenterImpl extends XBasePresenter<CategoryContract.CategoryGamesView, CategoryTagHolder> implements CategoryContract.CategoryGamesPresenter {
    private String tag = CategoryGamesPresenterImpl.class.getSimpleName();

    public CategoryGamesPresenterImpl(CategoryContract.CategoryGamesView view) {
        attachView(view);
    }

    @Override
    public void loadGames() {
        // No builder fields are set, so the query carries only the GameArgs defaults.
        GameArgs args = GameArgs.builder().build();

        GetGamesByCategoryQuery getGamesByCategoryQuery = new GetGamesByCategoryQuery(args);
        ApolloQueryCall queryCall = HttpManager.getInstance().getApolloClient().query(getGamesByCategoryQuery);

        //请求
        HttpManager.getInstance().execute(queryCall, new ApiObserver<Response<GetGamesByCategoryQuery.Data>>(){
            @Override
            public void onSuccess(Response<GetGamesByCategoryQuery.Data> response) {
                // A response whose data is null is dropped without any logging or view call.
                if(response.data()!=null) {
                    LogUtil.logInfoWithTag(tag,"fetchRepositoryDetails==" + response);
                    LogUtil.logInfoWithTag(tag,"fetchRepositoryDetails==getData==" + response.getData());
                    LogUtil.logInfoWithTag(tag,"fetchRepositoryDetails==getErrors==" + response.getErrors());
                    getView();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(tag,"onError==" + e);
                // The view may already be detached when the callback arrives, so it is checked
                // before the error message is passed on.
                if(getView()!=null)
                    getView().onError(e.errorMessage);
            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(tag,"onComplete==");
            }
        });
    }



    @Override
    public CategoryTagHolder createModule() {
        return new CategoryTagHolder();
    }


}
