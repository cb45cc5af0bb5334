/*
 * OkHttp interceptor that re-sends a request while its response is unsuccessful, up to the count
 * in the gjr_max_retry request header. With no header, or one that fails to parse, the count stays
 * 0 and the first response is returned as is.
 */
package com.velvirio.core.http.interceptor;

import android.text.TextUtils;

import app.util.LogUtil;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义拦截器处理  重试
 */
public class CustomRetryInterceptor implements Interceptor {
    //注意把键名这里加一个前缀
    public static final String CUSTOM_MAX_RETRY_COUNT = "gjr_max_retry";// 设置最大重试次数
    private final String TAG = getClass().getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();        // try the request
        // The first attempt sits outside any try, so an IOException here propagates with no retry
        // at all.
        Response response = chain.proceed(request);

        String maxRetryHeader = request.headers().get(CUSTOM_MAX_RETRY_COUNT);
        LogUtil.i(TAG, "lc_max_retry = " + maxRetryHeader);
        int maxRetry = 0;// 最大重试次数
        if (!TextUtils.isEmpty(maxRetryHeader)) {
            try {
                maxRetry = Integer.parseInt(maxRetryHeader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int retryCount = 0;// 已重试次数
        // Example: header "2" with the server answering 500 every time makes three calls in total
        // and returns the last 500 response.
        while ((response == null || !response.isSuccessful()) && retryCount < maxRetry) {
            LogUtil.i(TAG, "retryCount =  " + maxRetryHeader);
            retryCount++;
            if (response != null) {
                // The failed response is closed before proceed is called again, so its body and
                // connection are released.
                response.close();
                response = null;
            }
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                e.printStackTrace();
                // After an exception response is null, which keeps the loop running. Once
                // retryCount reaches maxRetry, the exception is rethrown instead.
                if (retryCount < maxRetry) {
                    continue;
                } else {
                    throw e;
                }
            }
        }
        return response;
    }
}
