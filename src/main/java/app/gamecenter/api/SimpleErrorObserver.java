/*
 * Gives any RxJava observer the same throwable-to-ApiException mapping as ApiObserver, but takes
 * its messages from the app's string resources, and leaves onNext and onComplete to subclasses.
 * onError converts the throwable and passes it to onFailure before printing the stack trace.
 */
package app.gamecenter.api;

import com.google.gson.JsonSyntaxException;
import com.velvirio.core.R;
import com.velvirio.core.base.BaseApplication;
import com.velvirio.core.http.rxjava.ApiException;

import app.device.info.NetworkUtils;
import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class SimpleErrorObserver<T> extends DisposableObserver<T> {

    public abstract void onFailure(ApiException exception);

    private static final int CODE_UNAUTHORIZED = 401;
    private static final int CODE_FORBIDDEN = 403;
    private static final int CODE_NOT_FOUND = 404;
    private static final int CODE_TIMEOUT = 408;
    private static final int CODE_SERVER_ERROR = 500;
    private static final int CODE_BAD_GATEWAY = 502;
    private static final int CODE_UNAVAILABLE = 503;
    private static final int CODE_GATEWAY_TIMEOUT = 504;

    @Override
    public void onError(Throwable e) {
        onFailure(toApiException(e));
        e.printStackTrace();
    }

    /**
     * 转换Throwable为ApiException
     *
     * @param e Throwable
     * @return ApiException
     */
    public static ApiException toApiException(Throwable e) {
        // Only the network branches below set the code: -1 for timeouts, socket failures and
        // unknown hosts, and 2 or 1 in the fallback. The HTTP and JSON branches keep whatever code
        // the constructor set.
        ApiException ex = new ApiException(e, 1);
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            // Every HTTP status, listed or not, ends at the same server_error text.
            switch (code) {
                case CODE_UNAUTHORIZED:
                case CODE_FORBIDDEN:
                case CODE_NOT_FOUND:
                case CODE_TIMEOUT:
                case CODE_SERVER_ERROR:
                case CODE_BAD_GATEWAY:
                case CODE_UNAVAILABLE:
                case CODE_GATEWAY_TIMEOUT:
                default:
                    ex.errorMessage = BaseApplication.getInstance().getString(R.string.server_error);
                    break;
            }
        } else if (e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof ConnectException
                || e instanceof SocketException
                ) {
            ex.errorMessage = BaseApplication.getInstance().getString(R.string.net_overtime);
            ex.code = -1;
        } else if (e instanceof UnknownHostException) {
            ex.errorMessage = BaseApplication.getInstance().getString(R.string.net_error);
            ex.code = -1;
        } else if (e instanceof JsonSyntaxException) {
            ex.errorMessage = BaseApplication.getInstance().getString(R.string.json_error);
        } else {
            // Example: an IllegalStateException while the device is offline gives code 2 with the
            // net_error text; the same exception while online gives code 1 with net_overtime.
            if (!NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                ex.code = 2;
                ex.errorMessage = BaseApplication.getInstance().getString(R.string.net_error);
            } else {
                ex.code = 1;
                ex.errorMessage = BaseApplication.getInstance().getString(R.string.net_overtime);
            }
        }
        return ex;
    }
}
