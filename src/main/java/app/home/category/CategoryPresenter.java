/*
 * Runs two kinds of request and mostly logs the results. sendComplaint subscribes to the REST
 * stream from a new GameDetailRepository and hands its Disposable to addDisposable. fetchGames
 * sends a category query with empty GameArgs through HttpManager's shared Apollo client. Only a
 * failed category query reaches the view, through showError.
 */
package app.home.category;

import android.text.TextUtils;

import com.velvirio.core.bean.BaseResp;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.type.GameArgs;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;
import com.velvirio.core.mvp.XBasePresenter;
import app.net.rx.ApiSuccessObserver;
import app.util.LogUtil;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;

/**
 * Presenter for the category screen; the view is attached in the constructor.
 */
public class CategoryPresenter extends XBasePresenter<GameCategoryContract.CategoryView, GameDetailRepository> implements GameCategoryContract.CategoryPresenterContract {
    private String   tag  =CategoryPresenter.class.getSimpleName();

    public CategoryPresenter(GameCategoryContract.CategoryView  view) {
        attachView(view);
    }



    /**
     * Requests the detail for id 2 and only logs the outcome.
     */
    public void   sendComplaint(){
        // A new repository is built on each call instead of using the one from createModule. The
        // stream already observes on the main thread, so these callbacks run there.
        new GameDetailRepository().requestGameDetail().subscribe(new ApiSuccessObserver<BaseResp>() {
            @Override
            public void onApiError(ApiException e) {
                LogUtil.logInfoWithTag(tag, "sendComplaint==onError==");
                e.printStackTrace();
            }
            @Override
            public void onNext(BaseResp o) {
                LogUtil.logInfoWithTag(tag, "sendComplaint====success==" + o);
                // A null response or an empty msg is logged and causes no further action.
                if (o == null || TextUtils.isEmpty(o.msg)) {
                    LogUtil.logInfoWithTag(tag, "sendComplaint==else");
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                LogUtil.logInfoWithTag(tag, "onSubscribe==" + d);
                // super.onSubscribe sees the Disposable before it is handed to the presenter's
                // addDisposable.
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }



    /**
     * Returns a new model on each call; sendComplaint makes its own instead of calling this.
     */
    @Override
    public GameDetailRepository createModule() {
        return new GameDetailRepository();
    }

    @Override
    public void   fetchGames(){
        // No builder fields are set, so the query is sent with whatever defaults GameArgs has.
        GameArgs args = GameArgs.builder().build();
        GetGamesByCategoryQuery query = new GetGamesByCategoryQuery(args);
        ApolloQueryCall call =HttpManager.getInstance().getApolloClient().query(query);
        HttpManager.getInstance().execute(call, new ApiObserver<Response<GetGamesByCategoryQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetGamesByCategoryQuery.Data> resp) {
                // Nothing is logged when data() returns null.
                if(resp.data() !=null){
                    LogUtil.logInfoWithTag(tag,"fetchRepositoryDetails==" +resp);
                    LogUtil.logInfoWithTag(tag,"fetchRepositoryDetails==getData==" +resp.data());
                    LogUtil.logInfoWithTag(tag,"fetchRepositoryDetails==getErrors==" +resp.errors());
                    getView();

                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(tag,"onError==" +e);
                // The view can be null by the time the failure arrives, so it is checked before
                // showError is called.
                if(getView()!=null){
                    getView().showError(e.errorMessage);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(tag,"onComplete==");
            }
        });

    }

}
