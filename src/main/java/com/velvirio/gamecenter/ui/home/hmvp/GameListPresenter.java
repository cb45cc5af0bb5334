/*
 * Connects the game list view to two requests. sendAuth subscribes to the model's REST stream and
 * hands the subscription to addDisposable. requestGameList sends the category GraphQL query
 * through ApolloManager. When that query fails, its error message goes to the view's
 * showGameListFailed, but only while a view is attached. The view is attached in the constructor,
 * and the base presenter gets its model from createModule.
 */
package com.velvirio.gamecenter.ui.home.hmvp;

import android.text.TextUtils;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.bean.BaseResp;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.http.rxjava.RxObserver;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.type.GameArgs;

import io.reactivex.disposables.Disposable;

public class GameListPresenter extends XBasePresenter<GameListContract.View, GameListModel> implements GameListContract.Presenter {

    private String TAG = GameListPresenter.class.getSimpleName();

    public GameListPresenter(GameListContract.View v) {
        // Attaching here lets the callbacks below reach the view through getView().
        attachView(v);
    }


    public void sendAuth() {
        // A new GameListModel is built for this call, and the Observable starts the request only
        // when it is subscribed.
        new GameListModel().sendGameList().subscribe(new RxObserver<BaseResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogUtil.i(TAG, "onSubscribe==" + d);
                super.onSubscribe(d);
                // super.onSubscribe runs first so RxObserver's own handling still happens;
                // registering the Disposable lets the presenter cancel the request later.
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResp bean) {
                LogUtil.i(TAG, "sendComplaint====success==" + bean);
                if (bean != null && !TextUtils.isEmpty(bean.msg)) {

                } else {
                    LogUtil.i(TAG, "sendComplaint==else");

                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtil.i(TAG, "sendComplaint==onError==");
                e.printStackTrace();
            }
        });
    }

    @Override
    protected GameListModel createModule() {
        return new GameListModel();
    }

    @Override
    public void requestGameList() {
        GameArgs gameArgs = GameArgs.builder().build();
        GetGamesByCategoryQuery sendQuery = new GetGamesByCategoryQuery(gameArgs);
        // The call is only built here and is passed to ApolloManager.sendRequest together with the
        // observer that receives its result.
        ApolloQueryCall queryCall = ApolloManager.getInstance().getApolloClient().query(sendQuery);

        ApolloManager.getInstance().sendRequest(queryCall, new APBaseErrorObserver<Response<GetGamesByCategoryQuery.Data>>() {
            @Override
            public void doNext(Response<GetGamesByCategoryQuery.Data> response) {
                // A response with null data is skipped entirely, even one that carries errors.
                if (null != response.data()) {
                    LogUtil.i(TAG, "fetchRepositoryDetails==" + response);
                    LogUtil.i(TAG, "fetchRepositoryDetails==getData==" + response.getData());
                    LogUtil.i(TAG, "fetchRepositoryDetails==getErrors==" + response.getErrors());
                    if (getView() != null) {

                    }

                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtil.i(TAG, "onError==" + e);

                // getView() may be null once the view is detached, so the message is only
                // delivered while a view is attached.
                if (getView() != null) {
                    getView().showGameListFailed(e.errorMessage);
                }

            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "onComplete==");

            }
        });

    }
}
