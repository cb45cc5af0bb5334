/*
 * Lets a single request override its connect, read and write timeouts through the gjr_time_out
 * header, given in seconds. Requests without the header pass through unchanged.
 */
package com.velvirio.core.http.interceptor;

import android.text.TextUtils;

import app.net.HttpClient;
import app.util.LogUtil;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DynamicConnectTimeoutInterceptor implements Interceptor {

    public static final String CUSTOM_TIME_OUT = "gjr_time_out";
    private final String TAG = getClass().getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String customConnectTimeout = original.headers().get(CUSTOM_TIME_OUT);// 动态设置 接口超时时间  传入的单位是 秒

        LogUtil.i(TAG, "CUSTOM_TIME_OUT = " + customConnectTimeout);
        if (TextUtils.isEmpty(customConnectTimeout)) {
            return chain.proceed(original);
        }
        // A header that fails to parse falls back to HttpClient.timeoutSeconds. So "abc" applies
        // the client default, while "30" sets all three timeouts to 30 seconds.
        int timeOut = HttpClient.timeoutSeconds;
        try {
            timeOut = Integer.parseInt(customConnectTimeout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each with...Timeout call returns a new chain, so the result must be reassigned, and only
        // the last chain is used for proceed.
        Interceptor.Chain interceptor =
                chain.withConnectTimeout(timeOut, TimeUnit.SECONDS);
        interceptor = interceptor.withReadTimeout(timeOut, TimeUnit.SECONDS);
        interceptor = interceptor.withWriteTimeout(timeOut, TimeUnit.SECONDS);
        return interceptor.proceed(original);
    }
}
