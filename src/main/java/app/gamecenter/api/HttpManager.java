/*
 * Holds the one Apollo client used for GraphQL calls, built over an OkHttp client whose first
 * interceptor stamps each request with auth, device and channel headers. execute turns an Apollo
 * call into an RxJava stream that runs on the io scheduler and delivers on the Android main
 * thread. It tracks the subscription in a shared CompositeDisposable until the stream ends. The
 * token, both clients and the disposable set are static and shared by all callers. cancelRequests
 * disposes everything in flight and drops the set, and the next execute creates a new one.
 */
package app.gamecenter.api;

import android.text.TextUtils;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.velvirio.core.base.BaseApplication;
import com.velvirio.core.http.interceptor.HttpErrorRecordInterceptor;
import com.velvirio.core.http.interceptor.LogInterceptor;
import com.velvirio.gamecenter.va.VAUtils;
import com.meituan.android.walle.WalleChannelReader;

import app.net.ApiConfig.ServerConfig;
import com.velvirio.core.http.utils.RequestUtils;
import app.net.interceptor.RetryInterceptor;
import app.net.interceptor.TimeoutInterceptor;
import app.util.DeviceInfo;
import app.util.LogUtil;
import app.client.game.stats.log.provider.XmLogProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

public class HttpManager {
    private final static String TAG = "b";
    /**
     * Created eagerly, so the constructor, and with it the client setup, runs when the class is
     * first loaded.
     */
    private static HttpManager instance = new HttpManager();
    private static OkHttpClient okHttpClient = null;
    /**
     * Sent as the token header while non-empty. setToken replaces it, and an empty value switches
     * the header to the device id.
     */
    private static String token = "test";
    private static ApolloClient apolloClient;
    private static CompositeDisposable disposables = new CompositeDisposable();

    public static String getToken() {
        return token;
    }

    private HttpManager() {
        initApolloClient();
    }

    private static Interceptor createAuthInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The token header already on the incoming request, not the stored token, is what
                // RequestUtils gets for building the device header.
                String token = request.header("token");
                String referrer = WalleChannelReader.get(BaseApplication.getInstance(),"inviteUserId");

                // header() replaces any existing value with the same name, so these values
                // override headers set earlier on the request.
                Request.Builder builder = request.newBuilder()
                        .header("Content-Type", "application/json")
                        .header("token", TextUtils.isEmpty(HttpManager.getToken()) ?
                                DeviceInfo.getDeviceUniqueId() : HttpManager.getToken())
                        .header("device", RequestUtils.getHeader(token).toString())
                        .header("channel", WalleChannelReader.getChannel(BaseApplication.getInstance(),""))
                        .header("referrer",TextUtils.isEmpty(referrer) ? "" : referrer);

                Request build;
                // Only the main process adds the xmLog header.
                if (VAUtils.isMainProcess()) {
                    build = builder.header("xmLog", XmLogProvider.getXmLog())
                            .method(request.method(), request.body()).build();
                }else{
                    build = builder.method(request.method(), request.body()).build();
                }
                // Logs only whether a token is set and masks its value.
                LogUtil.logInfo("userToken==" + (TextUtils.isEmpty(HttpManager.getToken()) ? "" : "***"));
                return chain.proceed(build);
            }
        };
    }

    public <T> void execute(@NotNull ApolloCall<T> call, DisposableObserver observer) {
        // cancelRequests leaves the set null, so this recreates it before the next subscription is
        // tracked.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (disposables != null) {
            disposables.add(buildObservable(call, observer));
        }
    }

    private <T> DisposableObserver buildObservable(@NotNull ApolloCall<T> call, final DisposableObserver observer) {
        // doFinally runs on completion, error or disposal. CompositeDisposable.delete removes the
        // observer without disposing it again, which keeps finished calls from piling up in the
        // set.
        return Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io()) // I/O Thread-IO
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        if (disposables != null) {
                            disposables.delete(observer);
                        }
                    }
                })
                .subscribeWith(observer);
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    private static void initApolloClient() {
        // The OkHttp client is created once, so resetApolloClient rebuilds only the Apollo client,
        // over the same OkHttp client.
        if (okHttpClient == null) {
            initOkHttpClient();
        }
        if (apolloClient == null) {
            // The server URL is read at build time, so a changed base URL takes effect only after
            // resetApolloClient.
            apolloClient = ApolloClient.builder()
                    .serverUrl(ServerConfig.getBaseUrl())
                    .okHttpClient(okHttpClient)
                    .build();
        }
    }

    private static void initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added, so the auth headers are in place before
        // logging, error recording, timeout and retry handling see the request. Each timeout is 15
        // seconds.
        okHttpClient = builder.addInterceptor(createAuthInterceptor())
                .addInterceptor(new LogInterceptor())
                .addInterceptor(new HttpErrorRecordInterceptor())
                .addInterceptor(new TimeoutInterceptor())
                .addInterceptor(new RetryInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        okHttpClient = builder.build();
    }

    public ApolloClient getApolloClient() {
        return apolloClient;
    }

    /**
     * Rebuilds the client at once; any caller that still holds the earlier client from
     * getApolloClient keeps using it.
     */
    public static void resetApolloClient() {
        LogUtil.logInfo("reSetApolloClient==");
        apolloClient = null;
        initApolloClient();
    }

    public static void prepare() {
    }

    public static void reset() {
    }

    /**
     * Takes effect on the next request, because the interceptor reads the token on every request.
     */
    public static void setToken(String token) {
        HttpManager.token = token;
    }

    public void cancelRequests() {
        LogUtil.logErrorWithTag(TAG, "\u6ce8\u610f: \u53d6\u6d88\u4e86\u63a5\u53e3\u8bf7\u6c42\u8ba2\u9605 ");
        // A disposed CompositeDisposable disposes anything added to it later. The set is therefore
        // dropped after disposal, and execute builds a fresh one.
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.dispose();
            }
            disposables.clear();
            disposables = null;
        }
    }
}
