/*
 * Base RxJava observer that turns any stream error into an ApiException for subclasses, with the
 * user message taken from the app's string resources. onError(Throwable) classifies the throwable
 * with getApiException, hands the result to the abstract onError(ApiException), then prints the
 * original stack trace. It has no onNext handling, so subclasses implement onNext and onComplete
 * themselves.
 */
package com.velvirio.gamecenter.apollo;

import com.google.gson.JsonSyntaxException;
import com.velvirio.core.base.BaseApplication;
import com.velvirio.core.http.rxjava.ApiException;
import app.device.info.NetworkUtils;
import com.velvirio.gamecenter.R;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    protected abstract void onError(ApiException e);

    @Override
    public void onError(Throwable e) {
        onError(getApiException(e));
        e.printStackTrace();
    }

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
        ApiException exception = new ApiException(e, 1);
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Every listed status case falls through to default, so every HTTP code, listed or
            // not, gets server_error and keeps the constructor's code.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    exception.errorMessage = BaseApplication.getApplication().getString(R.string.server_error);
                    break;
            }
        } else if (e instanceof TimeoutException //请求超时
                || e instanceof SocketTimeoutException //下载超时
                || e instanceof ConnectException //连接失败
                || e instanceof SocketException
        ) {
            // Timeouts and socket-level failures, including refused connections, share
            // net_overtime with code -1.
            exception.errorMessage = BaseApplication.getApplication().getString(R.string.net_overtime);
            exception.code = -1;
        } else if (e instanceof UnknownHostException) {
            // An unresolved host is reported like a missing network, with net_error and code -1.
            exception.errorMessage = BaseApplication.getApplication().getString(R.string.net_error);
            exception.code = -1;
        } else if (e instanceof JsonSyntaxException) {
            // Malformed JSON changes only the message, leaving the constructor's code.
            exception.errorMessage = BaseApplication.getApplication().getString(R.string.json_error);
        } else {
            // Any other throwable is classified by current connectivity: offline gives code 2 with
            // net_error, and online gives code 1 with net_overtime. The check needs the
            // application context from BaseApplication.
            if (!NetworkUtils.isNetworkAvailable(BaseApplication.getApplication())) {
                exception.code = 2;
                exception.errorMessage = BaseApplication.getApplication().getString(R.string.net_error);
            } else {
                exception.code = 1;
                exception.errorMessage = BaseApplication.getApplication().getString(R.string.net_overtime);
            }
        }
        return exception;
    }
}
