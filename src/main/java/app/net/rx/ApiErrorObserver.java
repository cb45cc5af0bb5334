/*
 * Turns any error that reaches an RxJava observer into an ApiException with a user-facing message
 * and a numeric code, then passes it to the subclass's onApiError. toApiException checks the
 * throwable in a fixed order: HTTP errors first, then socket and timeout failures, then an unknown
 * host, then JSON parse errors. Only when none of these match does it query the device's current
 * connectivity. Subclasses supply onApiError and the other Observer callbacks.
 */
package app.net.rx;

import com.google.gson.JsonSyntaxException;
import com.velvirio.core.base.BaseApplication;
import com.velvirio.core.http.rxjava.ApiException;

import io.reactivex.Observer;

import app.device.info.NetworkUtils;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * Only onError is implemented here, so subclasses must provide onApiError plus onSubscribe, onNext
 * and onComplete.
 */
public abstract class ApiErrorObserver<T> implements Observer<T> {

    private static final int HTTP_UNAUTHORIZED = 401;
    private static final int HTTP_FORBIDDEN = 403;
    private static final int HTTP_NOT_FOUND = 404;
    private static final int HTTP_TIMEOUT = 408;
    private static final int HTTP_SERVER_ERROR = 500;
    private static final int HTTP_BAD_GATEWAY = 502;
    private static final int HTTP_UNAVAILABLE = 503;
    private static final int HTTP_GATEWAY_TIMEOUT = 504;

    /**
     * Maps a throwable to a user-facing message and code. HttpException and JsonSyntaxException
     * keep the code passed to the constructor.
     */
    public static ApiException toApiException(Throwable e) {
        ApiException apiException = new ApiException(e, 1);
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // Every HTTP status, listed or not, gets the same message.
            switch (code) {
                case HTTP_UNAUTHORIZED:
                case HTTP_FORBIDDEN:
                case HTTP_TIMEOUT:
                case HTTP_NOT_FOUND:
                case HTTP_SERVER_ERROR:
                case HTTP_BAD_GATEWAY:
                case HTTP_UNAVAILABLE:
                case HTTP_GATEWAY_TIMEOUT:
                default:
                    apiException.errorMessage = "服务器正在开小差";
                    break;
            }
        } else if (e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof ConnectException
                || e instanceof SocketException) {
            apiException.errorMessage = "网络不畅，请检查网络设置";
            // Timeout and socket failures, including ConnectException, end with code -1, the same
            // code as an unknown host.
            apiException.code = -1;
        } else if (e instanceof UnknownHostException) {
            apiException.errorMessage = "当前无网络，请检查网络设置";
            apiException.code = -1;
        } else if (e instanceof JsonSyntaxException) {
            apiException.errorMessage = ("数据解析异常，请稍后重试");
        } else if (!NetworkUtils.isNetworkConnected(BaseApplication.getInstance())) {
            apiException.errorMessage = ("当前无网络，请检查网络设置");
            apiException.code = 2;
        } else {
            apiException.errorMessage = ("网络不畅，请检查网络设置");
            apiException.code = 1;
        }
        return apiException;
    }

    @Override
    public void onError(Throwable e) {
        // Conversion happens before the subclass handler. The stack trace is printed only after
        // onApiError returns.
        ApiException apiException = toApiException(e);
        // The subclass sees only the converted exception; the original throwable appears
        // afterwards only in the printed trace.
        onApiError(apiException);
        e.printStackTrace();
    }

    public abstract void onApiError(ApiException apiException);

}
