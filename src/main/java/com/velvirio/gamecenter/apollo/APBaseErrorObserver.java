/*
 * Base RxJava observer for GraphQL responses that turns both stream failures and non-success
 * responses into ApiException for subclasses. onNext reads the "code" entry from the response
 * extensions. With 200 and non-null data it hands the response to doNext. With 300 it posts an
 * update event first. Every other case goes through makeOnError to the abstract
 * onError(ApiException). Stream errors take a separate route: onError(Throwable) classifies the
 * throwable with getApiException and passes the result to that same abstract method.
 */
package com.velvirio.gamecenter.apollo;

import com.apollographql.apollo.api.Response;
import com.google.gson.JsonSyntaxException;
import com.velvirio.core.base.BaseApplication;
import com.velvirio.core.http.rxjava.ApiException;
import app.device.info.NetworkUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.ui.update.eventbus.UpdateEvent;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class APBaseErrorObserver<T extends Response> extends DisposableObserver<T> {
    public static final int RESPONSE_CODE_SUCCESS = 200;
    public static final int RESPONSE_CODE_FORCE_UPDATE = 300;
    public static final String RESPONSE_KEY_CODE = "code";
    public static final String RESPONSE_KEY_MESSAGE = "message";
    public static final String RESPONSE_KEY_TOKEN = "token";

    @Override
    public void onError(Throwable e) {
        // The subclass is notified before the stack trace is printed, and the printout uses the
        // original throwable rather than the wrapped one.
        onError(getApiException(e));
        e.printStackTrace();
    }

    protected abstract void onError(ApiException e);

    /** 未授权 */
    private static final int UNAUTHORIZED = 401;
    /** 拒绝请求 */
    private static final int FORBIDDEN = 403;
    /** 资源不存在 */
    private static final int NOT_FOUND = 404;
    /** 请求超时 */
    private static final int REQUEST_TIMEOUT = 408;
    /** 服务器内部错误 */
    private static final int INTERNAL_SERVER_ERROR = 500;
    /** 错误网关 */
    private static final int BAD_GATEWAY = 502;
    /** 不可用服务 */
    private static final int SERVICE_UNAVAILABLE = 503;
    /** 网关超时 */
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * 解析异常
     */
    public static ApiException getApiException(Throwable e) {
        // Every branch below starts from this instance and only overwrites the message and
        // sometimes the code, so HTTP and JSON failures keep whatever code this constructor gave.
        ApiException exception = new ApiException(e, 1);
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Every HTTP status, from 401 to 504 or any other, lands in default and gets the same
            // server message.
            switch (httpException.code()) {
                default:
                    exception.errorMessage = "服务器正在开小差";
                    break;
            }
        } else if (e instanceof TimeoutException //请求超时
                || e instanceof SocketTimeoutException //下载超时
                || e instanceof ConnectException //连接失败
                || e instanceof SocketException
        ) {
            exception.errorMessage = "网络不畅，请检查网络设置";
            // -1 marks connection-level failures: timeouts, refused connections and other socket
            // errors all share it.
            exception.code = -1;
        } else if (e instanceof UnknownHostException) {
            exception.errorMessage = "当前无网络，请检查网络设置";
            exception.code = -1;
        } else if (e instanceof JsonSyntaxException) {
            exception.errorMessage = "数据解析异常，请稍后重试";
        } else {
            // Unclassified throwables are told apart by checking connectivity at this moment:
            // offline gives code 2 with the no-network message, online gives code 1 with the
            // slow-network message.
            if (!NetworkUtils.isNetworkAvailable(BaseApplication.getApplication())) {
                exception.code = 2;
                exception.errorMessage = "当前无网络，请检查网络设置";
            } else {
                exception.code = 1;
                exception.errorMessage = "网络不畅，请检查网络设置";
            }
        }
        return exception;
    }

    /**
     * Checks only that data is present; unlike onNext, it ignores the code in the extensions.
     */
    public boolean isSuccess(Response response) {
        if (response == null || response.getData() == null) {
            return false;
        }

        return true;
    }

    /**
     * Returns 0 when there are no extensions or no "code" key, and no branch in onNext matches 0,
     * so such a response goes to makeOnError. A non-numeric value throws instead.
     */
    private int getResponseCode(Response response) {
        if (response == null || response.getExtensions() == null
                || response.getExtensions().get(RESPONSE_KEY_CODE) == null) {
            return 0;
        }
        return Integer.valueOf(response.getExtensions().get(RESPONSE_KEY_CODE).toString());
    }

    /**
     * Returns an empty string without extensions, but null when extensions exist without a message
     * key; a message value that is not a String throws ClassCastException.
     */
    public String getResponseMessage(Response response) {
        if (response == null || response.getExtensions() == null) {
            return "";
        }
        return (String) response.getExtensions().get(RESPONSE_KEY_MESSAGE);
    }

    @Override
    public void onNext(T response) {
        LogUtil.i("response==" + response);
        // A 200 code alone is not enough: a response without data still goes to makeOnError, so
        // doNext only ever receives a response with non-null data.
        if (getResponseCode(response) == RESPONSE_CODE_SUCCESS) {
            LogUtil.i("onNext==RESPONSE_CODE_SUCCESS==");
            // 响应成功
            if (response == null || (response != null && response.getData() == null)) {
                makeOnError(response);
            } else {
                doNext(response);
            }

        } else if (getResponseCode(response) == RESPONSE_CODE_FORCE_UPDATE) {
            LogUtil.i("onNext==RESPONSE_CODE_FORCE_UPDATE");
            // The event is posted before the error is reported, so a 300 code both posts the
            // update event and fails the request.
            UpdateEvent.postUpdateEvent();
            makeOnError(response);
        } else {
            LogUtil.i("onNext==onError");
            makeOnError(response);
        }
    }

    public abstract void doNext(T response);

    /**
     * Builds the ApiException from the response's own code and message. Any failure here is caught
     * and replaced by code 10000 with a generic busy message. Examples are a null response,
     * missing extensions, or a missing code, which is the case getResponseCode maps to 0.
     */
    private void makeOnError(T response) {
        try {
            String msg = (String) response.getExtensions().get(RESPONSE_KEY_MESSAGE);
            int code = Integer.valueOf(response.getExtensions().get(RESPONSE_KEY_CODE).toString());
            LogUtil.i("makeOnError==code==" + code + "==message==" + msg);
            ApiException exception = new ApiException(code, msg);
            onError(exception);
        } catch (Exception e) {
            onError(new ApiException(10000, "系统繁忙，请稍后重试"));
            e.printStackTrace();
        }
    }
}
