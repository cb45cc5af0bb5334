/*
 * Fetches the guess-like games with a parameterless GetGuessDataQuery and passes the result to the
 * attached view. The query is built on the shared ApolloManager client and sent through its
 * sendRequest. The observer routes data to showGuessLikeGame, errors to showGuessLikeGameFailed
 * and completion to onGuessLikeGameComplete.
 */
package com.velvirio.gamecenter.ui.home.mvp;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetGuessDataQuery;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;

public class GuessPresenter extends XBasePresenter<GuessContract.View, HomeModel> implements GuessContract.Presenter {
    private String TAG = GuessPresenter.class.getSimpleName();

    /**
     * Attaching here lets the observer callbacks fetch the view through getView().
     */
    public GuessPresenter(GuessContract.View view) {
        attachView(view);
    }

    /**
     * Reuses the home screen's model type as this presenter's model.
     */
    @Override
    protected HomeModel createModule() {
        return new HomeModel();
    }



    @Override
    public void requestGuessLikeGame() {
        ApolloQueryCall query = ApolloManager.getInstance().getApolloClient().query(new GetGuessDataQuery());
        ApolloManager.getInstance().sendRequest(query, new APBaseErrorObserver<Response<GetGuessDataQuery.Data>>() {
            @Override
            public void doNext(Response<GetGuessDataQuery.Data> homeGameData) {
                // A null response or null data() is ignored; getView() is checked again so nothing
                // is delivered when no view is attached.
                if (homeGameData != null && homeGameData.data() != null) {
                    LogUtil.i(TAG, "requestGuessLikeGame==" + homeGameData);
                    if (getView() != null) {
                        getView().showGuessLikeGame(homeGameData);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtil.i(TAG, "requestGuessLikeGame==onError==" + e);
                if (getView() != null) {
                    getView().showGuessLikeGameFailed(e);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "requestGuessLikeGame==onComplete==");
                getView().onGuessLikeGameComplete();
            }
        });
    }
}
