/*
 * Turns Apollo GraphQL responses and stream errors into two callbacks for subclasses: onSuccess
 * for a usable result and onFailure carrying an ApiException. onNext reads the status code the
 * server puts in the response extensions. A 200 with data goes to onSuccess; a 300 posts an update
 * event and then fails; anything else fails through handleError, which builds the exception from
 * the extensions' code and message. onError maps transport and parsing throwables through the
 * static toApiException, which other code can also call directly.
 */
package app.gamecenter.api;

import com.apollographql.apollo.api.Response;
import com.google.gson.JsonSyntaxException;
import com.velvirio.core.base.BaseApplication;
import com.velvirio.core.http.rxjava.ApiException;

import app.device.info.NetworkUtils;
import app.util.LogUtil;
import app.update.event.UpdateEvent;
import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class ApiObserver<T extends Response> extends DisposableObserver<T> {

    /**
     * Reached only when the extensions code is 200 and the response carries non-null data.
     */
    public abstract void onSuccess(T response);

    /**
     * Receives server-reported failures built by handleError and throwables converted by
     * toApiException.
     */
    public abstract void onFailure(ApiException exception);

    /**
     * 正常
     */
    public final static int CODE_SUCCESS = 200;
    /**
     * 强更
     */
    public final static int CODE_FORCE_UPDATE = 300;

    /**
     * These HTTP status constants only label cases of the switch in toApiException, and every one
     * ends at the same message as the default.
     */
    private static final int CODE_UNAUTHORIZED = 401;
    private static final int CODE_FORBIDDEN = 403;
    private static final int CODE_NOT_FOUND = 404;
    private static final int CODE_TIMEOUT = 408;
    private static final int CODE_SERVER_ERROR = 500;
    private static final int CODE_BAD_GATEWAY = 502;
    private static final int CODE_UNAVAILABLE = 503;
    private static final int CODE_GATEWAY_TIMEOUT = 504;

    public static final String KEY_CODE = "code";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TOKEN = "token";

    // Get code from response.
    private int getCode(Response response) {
        // Returns 0 when the response, its extensions or the code entry is missing, so onNext
        // treats such a response as a failure. The entry's string form must be a plain integer:
        // "200" gives 200, while a value such as "200.0" makes Integer.valueOf throw.
        if (response != null && response.extensions() != null
                && response.extensions().get(KEY_CODE) != null) {
            return Integer.valueOf(response.extensions().get(KEY_CODE).toString());
        }

        return 0;
    }

    public String getErrorMessage(Response response) {
        if (response != null && response.extensions() != null) {
            // Unlike getCode this does not check the entry itself. A missing message gives null,
            // and only a null response or null extensions give the empty string.
            return (String) response.extensions().get("message");
        }

        return "";
    }

    public boolean hasData(Response response) {
        return (response != null && response.data() != null) ? true : false;
    }

    @Override
    public void onNext(T response) {
        LogUtil.logInfo("response==" + response);
        if (getCode(response) == CODE_SUCCESS) {
            LogUtil.logInfo("onNext==RESPONSE_CODE_SUCCESS==");
            // A 200 without data is still a failure, and handleError then reports code 200 with
            // whatever message the server sent.
            if (null == response || null == response.data()) {
                handleError(response);
                return;
            }
            onSuccess(response);
        } else if (getCode(response) == CODE_FORCE_UPDATE){
            LogUtil.logInfo("onNext==RESPONSE_CODE_FORCE_UPDATE");
            UpdateEvent.postUpdateEvent();
            handleError(response);
        } else {
            LogUtil.logInfo("onNext==onError");
            handleError(response);
        }
    }

    private void handleError(T response){
        /*
         * Exception 不向上跑，不能调用到 onError，
         * 调用另一个处理函数进行处理
         */
        try {
            final String message = (String) response.extensions().get(KEY_MESSAGE);
            int code = Integer.valueOf(response.extensions().get(KEY_CODE).toString());
            LogUtil.logInfo("makeOnError==code==" + code + "==message==" + message);
            onFailure(new ApiException(code, message));
        } catch (Exception exception) {
            onFailure(new ApiException(10000, "系统繁忙，请稍后重试"));
            exception.printStackTrace();
        }
    }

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
        // Starts from an exception built from the throwable and 1. The branches below overwrite
        // the message and, for network cases, the code.
        ApiException ex = new ApiException(e, 1);
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            // Every HTTP status, listed or not, falls through to the same default, so the status
            // code never changes the message.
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
                    ex.errorMessage = "服务器正在开小差";
                    break;
            }
        } else if (e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof ConnectException
                || e instanceof SocketException
                ) {
            // Timeouts and refused or broken sockets are reported with code -1.
            ex.errorMessage = "网络不畅，请检查网络设置";
            ex.code = -1;
        } else if (e instanceof UnknownHostException) {
            ex.errorMessage = "当前无网络，请检查网络设置";
            ex.code = -1;
        } else if (e instanceof JsonSyntaxException) {
            // The JSON branch sets only the message and keeps the code the constructor set.
            ex.errorMessage = "数据解析异常，请稍后重试";
        } else {
            // Any other throwable is classified by current connectivity: code 2 when no network is
            // available, otherwise code 1.
            if (!NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                ex.code = 2;
                ex.errorMessage = "当前无网络，请检查网络设置";
            } else {
                ex.code = 1;
                ex.errorMessage = "网络不畅，请检查网络设置";
            }
        }
        return ex;
    }

}
