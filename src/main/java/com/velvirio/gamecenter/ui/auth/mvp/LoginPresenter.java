/*
 * Presenter for login that drives a model's sendAuth stream and logs each callback. sendAuth
 * subscribes with an RxObserver and hands the Disposable to the base presenter, which tracks it
 * with the presenter's other subscriptions. When a response arrives, the presenter only logs it.
 */
package com.velvirio.gamecenter.ui.auth.mvp;

import android.text.TextUtils;

import com.velvirio.core.bean.BaseResp;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.http.rxjava.RxObserver;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import io.reactivex.disposables.Disposable;

public class LoginPresenter extends XBasePresenter<LoginContract.View, LoginModel> implements LoginContract.Presenter {
    private String TAG = LoginPresenter.class.getSimpleName();

    @Override
    protected LoginModel createModule() {
        return null;
    }

    @Override
    public void getComplaintTypes() {

    }

    @Override
    public void sendAuth() {
        // A fresh LoginModel is built here instead of going through createModule.
        new LoginModel().sendAuth().subscribe(new RxObserver<BaseResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogUtil.i(TAG, "onSubscribe==" + d);
                // Calling super keeps RxObserver's own onSubscribe behaviour, and addDisposable
                // then lets the presenter dispose the stream.
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {
                LogUtil.i(TAG, "sendComplaint==onError==");
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResp baseResp) {
                LogUtil.i(TAG, "sendComplaint====success==" + baseResp);
                // A null response, or one with an empty msg, only adds a log line; nothing is sent
                // to the view.
                if (baseResp == null || TextUtils.isEmpty(baseResp.msg)) {
                    LogUtil.i(TAG, "sendComplaint==else");
                }
            }
        });
    }
}
