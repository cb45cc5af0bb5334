/*
 * Times each call in wall-clock milliseconds around chain.proceed. If proceed throws, only the
 * request line is logged and the exception passes on.
 */
package com.velvirio.core.http.interceptor;

import java.io.IOException;

import app.util.LogUtil;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL and the status and time of its answer.
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        LogUtil.i(TAG, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // The elapsed time covers everything later in the chain, including the network and any
        // interceptors after this one.
        LogUtil.i(TAG, response.code() + " " + request.url() + " in " + (System.currentTimeMillis() - start) + "ms");
        return response;
    }
}
