/*
 * Connects the my-games view to the network. requestGameList sends the Apollo query through the
 * shared manager; a successful response is only logged, and on error the message goes to the view
 * if one is attached. sendAuth subscribes to the Retrofit call from a new model and registers the
 * subscription with the base presenter. createModule supplies the base class with its model.
 */
package com.velvirio.gamecenter.ui.mine.mvp;

import android.text.TextUtils;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.bean.BaseResp;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.http.rxjava.RxObserver;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.type.GameArgs;

import io.reactivex.disposables.Disposable;

/**
 * * 描述：Presenter 层 - 对网络请求的结果做对应的处理并与View层进行交互
 */
public class MyGameListPresenter extends XBasePresenter<MyGameListContract.View, MyGameListModel> implements MyGameListContract.Presenter {

    private String TAG = MyGameListPresenter.class.getSimpleName();

    /**
     * Attaches the view through the base presenter; the callbacks below read it back with getView
     * and check it for null first.
     */
    public MyGameListPresenter(MyGameListContract.View view) {
        super.attachView(view);
    }


    public void sendAuth() {
        // The model's observable already switches threads, so onNext and onError run on the main
        // thread.
        new MyGameListModel().sendGameList()
                .subscribe(new RxObserver<BaseResp>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i(TAG, "onSubscribe==" + d);
                        // addDisposable hands the subscription to the base presenter so it keeps
                        // hold of it alongside other subscriptions.
                        super.onSubscribe(d);
                        addDisposable(d);
                    }


                    @Override
                    public void onNext(BaseResp data) {
                        LogUtil.i(TAG, "sendComplaint====success==" + data);
                        if (data != null && !TextUtils.isEmpty(data.msg)) {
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
    protected MyGameListModel createModule() {
        return new MyGameListModel();
    }

    @Override
    public void requestGameList() {
        // Unlike the API class, which sends default arguments, this query sets the category, the
        // sort order and the played filter explicitly.
        GameArgs gameArgs = GameArgs.builder().categoryId(0).sortBy(0).filterPlayed(true).build();
        ApolloQueryCall<GetMyGamesQuery.Data> call = ApolloManager.getInstance().getApolloClient().query(new GetMyGamesQuery(gameArgs));
        // sendRequest takes the prepared call and this observer; results come back through doNext,
        // onError and onComplete below.
        ApolloManager.getInstance().sendRequest(call, new APBaseErrorObserver<Response<GetMyGamesQuery.Data>>() {
            @Override
            public void doNext(Response<GetMyGamesQuery.Data> response) {
                if (response.data() != null) {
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
