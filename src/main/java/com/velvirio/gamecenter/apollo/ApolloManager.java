/*
 * Holds one shared Apollo GraphQL client and runs queries as RxJava streams. The client is built
 * over an OkHttp client that stamps each request with token and device headers. The static
 * instance created at class load builds both clients; reSetApolloClient rebuilds only the Apollo
 * client and reuses the OkHttp one. sendRequest subscribes an observer on an IO thread, delivers
 * results on the Android main thread and tracks the observer in a shared CompositeDisposable until
 * its stream ends. disposable cancels every tracked request at once.
 */
package com.velvirio.gamecenter.apollo;

import android.text.TextUtils;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.velvirio.core.http.NetConfig;
import com.velvirio.core.http.interceptor.CustomRetryInterceptor;
import com.velvirio.core.http.interceptor.DynamicConnectTimeoutInterceptor;
import com.velvirio.core.http.interceptor.HttpErrorRecordInterceptor;
import com.velvirio.core.http.interceptor.LogInterceptor;
import com.velvirio.core.http.utils.RequestUtils;
import app.util.LogUtil;
import app.util.DeviceInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApolloManager {
    private static final String TAG = "ApolloManager";
    private static ApolloManager apolloManager = new ApolloManager();
    private static ApolloClient apolloClient;
    private static OkHttpClient okHttpClient = null;
    private static String userToken = "test";
    private static CompositeDisposable compositeDisposable = new CompositeDisposable();

    private ApolloManager() {
        initApolloClient();
    }

    /**
     * The field is already set at class load, so this check only creates an instance if that field
     * has been cleared.
     */
    public static ApolloManager getInstance() {
        if (apolloManager == null) {
            apolloManager = new ApolloManager();
        }
        return apolloManager;
    }

    /**
     * The header interceptor reads this value on each request, so a new token applies to the next
     * call without rebuilding either client.
     */
    public static void setToken(String token) {
        userToken = token;
    }

    public static void queryGameList() {
    }

    public static void queryGameDetail() {
    }

    private static void initApolloClient() {
        // Each client is built only when absent, so repeated calls keep the existing ones.
        if (okHttpClient == null) {
            initOkHttpClient();
        }
        if (apolloClient == null) {
            apolloClient = ApolloClient.builder()
                    .serverUrl(NetConfig.Url.getBaseUrl())
                    .okHttpClient(okHttpClient)
                    .build();
        }
    }

    /**
     * Clears only the Apollo client; initApolloClient then reuses the existing OkHttpClient and
     * reads the base URL from NetConfig again, so a changed URL is picked up.
     */
    public static void reSetApolloClient() {
        LogUtil.i("reSetApolloClient==");
        apolloClient = null;
        initApolloClient();
    }

    private static void initOkHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added, so the header
        // interceptor goes first and the logging and later interceptors see the added headers.
        okHttpClientBuilder.addInterceptor(addHeaderInterceptor());
        okHttpClientBuilder.addInterceptor(new LogInterceptor());
        okHttpClientBuilder
                .addInterceptor(new HttpErrorRecordInterceptor())
                .addInterceptor(new DynamicConnectTimeoutInterceptor())
                .addInterceptor(new CustomRetryInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // The client kept is built from the same builder, so it carries all interceptors and the
        // 15-second connect, read and write timeouts set above.
        okHttpClient = okHttpClientBuilder.build();
    }

    private static Interceptor addHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                // The incoming token header is read before it is overwritten, because the device
                // header below is derived from it.
                String oldDevice = originalRequest.header("token");
                Request newRequest = originalRequest.newBuilder()
                        .header("Content-Type", "application/json")
                        //可以增加多个header
                        .header("token", TextUtils.isEmpty(userToken) ? DeviceInfo.getUuid() : userToken)
                        .header("device", RequestUtils.getHeader(oldDevice).toString())
                        .method(originalRequest.method(), originalRequest.body())
                        .build();
                // Logs only whether a token exists, never its value.
                LogUtil.i("userToken==" + (TextUtils.isEmpty(userToken) ? "empty" : "***"));
                return chain.proceed(newRequest);
            }
        };
    }


    public ApolloClient getApolloClient() {
        return apolloClient;
    }

    public <T> void sendRequest(ApolloCall<T> apiObject, DisposableObserver apiResult) {
        // disposable() nulls the container. A later request then gets a fresh one, instead of
        // being added to a disposed container, which in RxJava disposes the added observer
        // immediately.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        if (compositeDisposable != null) {
            compositeDisposable.add(getDisposableObserver(apiObject, apiResult));
        }
    }

    private <T> DisposableObserver getDisposableObserver(ApolloCall<T> apiObject, final DisposableObserver apiResult) {
        // subscribeWith returns apiResult itself, so the object added to the container is the same
        // one removed in doFinally.
        return Rx2Apollo.from(apiObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        if (compositeDisposable != null) {
                            // delete removes the observer without disposing it once the stream
                            // completes, errors or is disposed, so finished requests do not pile
                            // up in the container.
                            compositeDisposable.delete(apiResult);
                        }
                    }
                })
                .subscribeWith(apiResult);
    }

    public void disposable() {
        LogUtil.e(TAG, "注意: 取消了接口请求订阅 ");
        if (compositeDisposable != null) {
            if (!compositeDisposable.isDisposed()) {
                // Disposing cancels every in-flight subscription. The container is then dropped so
                // that sendRequest builds a new one.
                compositeDisposable.dispose();
            }
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
}
