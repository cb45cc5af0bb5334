/*
 * Base presenter that pairs a view with a model. attachView stores the view, builds the model once
 * through createModule and opens a CompositeDisposable. Requests register their Disposables there,
 * and detachView cancels them and drops the view and model. Calls must go attach, use, detach;
 * getContext before attach or after detach throws NullPointerException.
 */
package com.velvirio.core.mvp;

import android.content.Context;

import com.velvirio.core.bean.BaseResp;
import com.velvirio.core.http.rxjava.RxObserver;
import app.util.LogUtil;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * V 是 RxMVP/View
 * M 是 RxMVP/Module
 *
 */
public abstract  class XBasePresenter<V extends XContract.View, M extends XContract.Model> {
    private final String TAG = getClass().getSimpleName();
    /**
     * View ，实际上是 P层管理的 View 的代理.
     * Presenter 需要通过它来管理 View.
     */
    private V mProxyView;
    /**
     * RxMVP/Module
     */
    private M mvpModel;
    private CompositeDisposable compositeDisposable;
    //View的弱应用
    private WeakReference<V> weakReference;

    /**
     * 创建 RxMVP/Module
     *
     * @return
     */
    protected abstract M createModule();



    public XBasePresenter() {

    }

    /**
     * 绑定 RxMVP/View
     *
     * @param view
     */
    public void attachView(V view) {
        weakReference = new WeakReference<V>(view);
        if (mvpModel == null) {
            mvpModel = createModule();
        }
        // mProxyView is a strong reference to the same view, so the view stays reachable until
        // detachView clears it.
        mProxyView = weakReference.get();
        compositeDisposable=new CompositeDisposable();
    }

    /**
     * 解绑，避免内存泄露
     */
    public void detachView() {
        // Disposing happens only when the weak reference still resolves. The model and view are
        // cleared in every case, so a later attachView builds a new model.
        if (isViewAttached()) {
            weakReference.clear();
            weakReference = null;
            disposable();
        }
        mvpModel = null;
        mProxyView = null;
    }

    protected Context getContext() {
        return mProxyView.getContext();
    }

    public V getView() {
        return mProxyView;
    }

    /**
     * 绑定Disposable，为什么觉得不需要每次绑定一个调用的请求；
     * 如果一个view接口一个presenter的情况；那么每次调用时候都要释放掉
     * 那有没有不需要的每次释放的情况
     * 比如一个公共类（Loading.java）;只有一个presenter;那么绑定的就时候气调用者和当前的子类presenter
     *
     * @param disposable
     */
    protected void addDisposable(Disposable disposable) {
        LogUtil.i(TAG,"onSubscribe=="+disposable);
        // Recreated after disposable() set it to null, so additions after detach go into a fresh,
        // live composite.
        if (compositeDisposable==null){
            compositeDisposable=new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 移除task，避免内存泄露
     */
    public void disposable() {
        LogUtil.e(TAG,"注意: 取消了接口请求订阅 ");
        if (compositeDisposable!=null) {
            // dispose() cancels every tracked request; clear and the null assignment then let the
            // next addDisposable start fresh.
            if (!compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * 判断是否绑定 RxMVP/View
     *
     * @return
     */
    protected boolean isViewAttached() {
        return weakReference != null && weakReference.get() != null;
    }

    /**
     * 得到RxMVP/Module
     *
     * @return
     */
    protected M getModule() {
        return mvpModel;
    }

    /**
     * With autoDisposable false, the RxObserver subscribes directly and its own onSubscribe runs.
     * With true, the wrapper registers the Disposable with this presenter instead, so detachView
     * cancels the request, and rxObserver.onSubscribe is never called.
     */
    private <T extends BaseResp> Observer<T> newInstanceObserver(RxObserver<T> rxObserver, boolean autoDisposable){
        if (!autoDisposable){
            return rxObserver;
        }
        return new Observer<T>() {
            @Override
            public void onNext(T t) {
                rxObserver.onNext(t);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                rxObserver.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                rxObserver.onError(e);
            }
        };
    }
}
