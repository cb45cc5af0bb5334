/*
 * Default observer for API calls. The subscribe, next and complete callbacks do nothing, so
 * subclasses override only what they need. Errors are logged and passed to
 * ErrorCode.getErrorAnalyze.
 */
package com.velvirio.core.http.rxjava;

import android.text.TextUtils;

import com.velvirio.core.base.BaseApplication;
import com.velvirio.core.bean.BaseResp;
import com.velvirio.core.http.ErrorCode;
import app.util.LogUtil;
import io.reactivex.disposables.Disposable;

/**
 * 告诉错误的类和code
 * 请继承RxObserver来调用接口
 */
public class  RxObserver<T> extends BaseErrorObserver<T> {

    /**
     * 网络等错误处理
     */
    @Override
    public void onError(ApiException e) {
        LogUtil.e("错误信息为 code:" + e.code + "   message:" + e.errorMessage);
        // The int code becomes a string, for example -1 becomes "-1", and the returned prompt flag
        // is ignored.
        ErrorCode.getErrorAnalyze(BaseApplication.getApplication(), e.code + "");
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onComplete() {

    }


    /**
     * Unlike ErrorCode.isSuccess, baseResp must not be null here, and a failing code is also run
     * through getErrorAnalyze.
     */
    public boolean isSuccess(BaseResp baseResp) {
        if (TextUtils.equals(baseResp.code, ErrorCode.RESULT_OK)) {
            return true;
        } else {
            ErrorCode.getErrorAnalyze(BaseApplication.getApplication(), baseResp.code);
            return false;
        }
    }

    public boolean isSuccessHasResponse(BaseResp baseResp) {
        // isSuccess runs first, so a failing code is always analyzed; data is checked only when
        // the code is "200".
        return isSuccess(baseResp) && baseResp.data != null;
    }

    public static String getErrorDesc(BaseResp resp) {
        if(TextUtils.isEmpty(resp.msg)){
            return "连接服务器异常";
        }
        return   resp.msg;
    }
}
