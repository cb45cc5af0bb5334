/*
 * Builds one lazily created Retrofit client whose base URL is read from the server configuration
 * on first access. Each request passes through an OkHttp chain that rewrites headers, logs,
 * records errors and then applies per-request timeout and retry headers. Service interfaces are
 * created from the shared Retrofit instance through create. Two static helpers turn an object or a
 * map into a JSON request body.
 */
package app.net;

import app.net.ApiConfig.ServerConfig;

import com.google.gson.Gson;
import com.velvirio.core.http.interceptor.HttpErrorRecordInterceptor;
import com.velvirio.core.http.interceptor.LogInterceptor;

import com.velvirio.core.http.utils.RequestUtils;
import app.net.interceptor.RetryInterceptor;
import app.net.interceptor.TimeoutInterceptor;
import app.util.LogUtil;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.Interceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpClient {

    private static final String TAG = "c";
    public static HttpClient instance;
    public Retrofit retrofit;
    public static String baseUrl;
    private static final int DEFAULT_TIMEOUT_SECONDS = 15;
    /**
     * Read when the OkHttp client is built; the timeout interceptor also starts from it, so it
     * applies there when a timeout header fails to parse.
     */
    public static int timeoutSeconds = 15;
    public final static int MAX_TIMEOUT_SECONDS = 15;

    /**
     * 创建动态请求头
     */
    private static Interceptor createHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                // RequestUtils folds the incoming token header into one combined header value; the
                // token header stays on the request, because header() replaces only the keys it
                // names.
                String token = originalRequest.header("token");

                Request request = originalRequest.newBuilder()
                        .header("Content-Type", "application/json")
                        .header("header", RequestUtils.getHeader(token).toString())
                        .method(originalRequest.method(), originalRequest.body())
                        .build();
                return chain.proceed(request);
            }
        };
    }


    public static RequestBody toJsonBody(Object source) {
        String json = new Gson().toJson(source);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static RequestBody mapToJsonBody(Map<String, Object> objectMap) {
        JSONObject jsonObject = new JSONObject();
        // A null or empty map yields the body {} rather than failing; a pair that JSONObject
        // rejects is logged and skipped, and the other pairs are still sent.
        if (objectMap != null && objectMap.size() != 0) {
            for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
                try {
                    jsonObject.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String json = jsonObject.toString();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    private HttpClient(String baseUrl) {
        LogUtil.logInfoWithTag(TAG, "baseUrl==" + baseUrl);
        // The static base URL must be set before buildRetrofit, which reads it.
        HttpClient.baseUrl = baseUrl;
        buildRetrofit();
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    // The base URL is resolved only here, so later changes to the server type or
                    // the custom URL do not reach an existing client.
                    baseUrl = ApiConfig.ServerConfig.getBaseUrl();
                    instance = new HttpClient(baseUrl);
                }
            }
        }
        return instance;
    }

    public OkHttpClient okHttpClient = null;

    private OkHttpClient buildOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Interceptors run in the order they are added. Headers are set before logging, and
            // the timeout interceptor sits outside the retry interceptor, so its per-request
            // timeouts also cover each retry attempt.
            builder.addInterceptor(createHeaderInterceptor())
                    .addInterceptor(new LogInterceptor())
                    .addInterceptor(new HttpErrorRecordInterceptor())
                    .addInterceptor(new TimeoutInterceptor())
                    .addInterceptor(new RetryInterceptor())
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS) // 连接超时
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS) // 读取超时
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS) // 写入超时
                    .build();
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    private void buildRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildOkHttpClient())
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Returns a Retrofit proxy for an annotated service interface; all such services share this
     * client's base URL and interceptor chain.
     */
    public <T> T create(Class<T> clazz) {
        return retrofit.create(clazz);
    }
}
