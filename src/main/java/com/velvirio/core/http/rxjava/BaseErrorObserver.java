/*
 * Base RxJava observer that turns any stream error into an ApiException carrying a user-facing
 * message and a code. It then hands that ApiException to the subclass's onError(ApiException). The
 * mapping is static, so other code can call getApiException directly.
 */
package com.velvirio.core.http.rxjava;

import com.google.gson.JsonSyntaxException;
import com.velvirio.core.base.BaseApplication;
import com.velvirio.core.http.ErrorCode;
import app.device.info.NetworkUtils;
import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * 统一处理异常信息
 */
public abstract class BaseErrorObserver<T> implements Observer<T> {

    /**
     * 対一些错误状态码进行统一处理
     *
     * @param e
     */
    @Override
    public void onError(Throwable e) {
        onError(getApiException(e));
        e.printStackTrace();
    }

    public static ApiException getApiException(Throwable e) {

        // Branch order decides the result. ConnectException is a SocketException and lands in the
        // network branch. UnknownHostException is checked before device connectivity, so a lookup
        // failure while offline yields code -1 rather than NETWORK_UNAVAILABLE.
        ApiException apiException = new ApiException(e, 1);
        // HttpException and JsonSyntaxException only set a message and keep the code given to the
        // constructor.
        if (e instanceof HttpException) {             //   HTTP错误
            apiException.errorMessage = "服务器正在开小差";
        } else if (e instanceof TimeoutException||e instanceof SocketTimeoutException||
                e instanceof ConnectException||e instanceof SocketException) {   //   均视为网络错误
            apiException.errorMessage = "网络不畅，请检查网络设置";
            apiException.code=-1;
        } else if (e instanceof UnknownHostException) {   //   域名解析失败
            apiException.errorMessage = "当前无网络，请检查网络设置";
            apiException.code=-1;
        } else if (e instanceof JsonSyntaxException) {
            apiException.errorMessage = "数据解析异常，请稍后重试";
        } else if (!NetworkUtils.isNetworkAvailable(BaseApplication.getApplication())) {
            apiException.code = ErrorCode.NETWORK_UNAVAILABLE;
            apiException.errorMessage = "当前无网络，请检查网络设置";
        } else {                               //   未知错误
            apiException.code = ErrorCode.HTTP_ERROR;
            apiException.errorMessage = "网络不畅，请检查网络设置";
        }
        return apiException;
    }

    //   HTTP错误码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    protected abstract void onError(ApiException apiException);
}
