/*
 * Logs failures from inside the OkHttp chain without changing the outcome. Every response passes
 * through unchanged, good or bad. An IOException is logged with the URL and then rethrown.
 */
package com.velvirio.core.http.interceptor;

import java.io.IOException;

import app.util.LogUtil;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Records requests that fail: an HTTP status outside 2xx, or an I/O error, which is rethrown.
 */
public class HttpErrorRecordInterceptor implements Interceptor {
    private static final String TAG = "HttpErrorRecord";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Response response = chain.proceed(request);
            // isSuccessful is true only for codes 200 to 299, so a 304 or a 404 is logged.
            if (!response.isSuccessful()) {
                LogUtil.e(TAG, "HTTP " + response.code() + " " + request.url());
            }
            return response;
        } catch (IOException e) {
            LogUtil.e(TAG, e + " " + request.url());
            throw e;
        }
    }
}
