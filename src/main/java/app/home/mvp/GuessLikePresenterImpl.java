/*
 * Runs the guess-you-like request. Each call to requestGuessLikeGames sends a new
 * GetGuessDataQuery with no arguments through the shared HttpManager. The result goes back to the
 * view attached in the constructor. Every callback reads getView() again, so a response that
 * arrives after the view has gone is dropped.
 */
package app.home.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetGuessDataQuery;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;
import app.util.LogUtil;

/**
 * "Change a batch" of the guess-you-like section: asks GetGuessData for a new set of games.
 */
public class GuessLikePresenterImpl extends XBasePresenter<GuessLikeContract.GuessLikeView, XContract.Model> implements GuessLikeContract.GuessLikePresenter {
    private static final String TAG = GuessLikePresenterImpl.class.getSimpleName();

    public GuessLikePresenterImpl(GuessLikeContract.GuessLikeView view) {
        attachView(view);
    }

    @Override
    protected XContract.Model createModule() {
        return new XContract.Model() {
        };
    }

    /**
     * onLoadStart runs before the request is sent; onFailure and onComplete both end with
     * onLoadFinish, so the view gets a start and a finish for each request.
     */
    @Override
    public void requestGuessLikeGames() {
        if (getView() != null) {
            getView().onLoadStart();
        }
        HttpManager.getInstance().execute(HttpManager.getInstance().getApolloClient().query(new GetGuessDataQuery()), new ApiObserver<Response<GetGuessDataQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetGuessDataQuery.Data> response) {
                LogUtil.logInfoWithTag(TAG, "requestGuessLikeGames==" + response);
                // If guessLikeGames is null, the response is dropped without telling the view, so
                // the view keeps the batch it already shows.
                if (getView() != null && response.data().guessLikeGames() != null) {
                    getView().showGuessLikeGames(response);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(TAG, "requestGuessLikeGames==onFailure==" + e);
                if (getView() != null) {
                    getView().showError(e);
                    getView().onLoadFinish();
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onLoadFinish();
                }
            }
        });
    }
}
