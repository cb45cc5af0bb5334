/*
 * Retries a request whose response is not successful (outside 2xx), as many extra times as a
 * per-request header asks. With no header, or one that does not parse, it makes only the single
 * first attempt.
 */
package app.net.interceptor;

import android.text.TextUtils;

import app.util.LogUtil;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Interceptor;

public class RetryInterceptor implements Interceptor {

    private final String TAG = getClass().getSimpleName();

    public static final String MAX_RETRY_HEADER = "gjr_max_retry";    //自定义重连次数

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        Request request = chain.request();
        response = chain.proceed(request);
        String CUSTOM_MAX_RETRY = request.headers().get(MAX_RETRY_HEADER);
        LogUtil.logInfoWithTag(TAG, "lc_max_retry = " + CUSTOM_MAX_RETRY);
        int retryNum = 0;   // 最大重试次数

        if (!TextUtils.isEmpty(CUSTOM_MAX_RETRY)) {
            try {
                retryNum = Integer.parseInt(CUSTOM_MAX_RETRY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int tryCount = 0;
        // For example, a header value of 2 allows up to three attempts in all, the first call plus
        // two retries, and stops early on any 2xx response.
        while ((response == null || !response.isSuccessful()) && tryCount < retryNum) {
            LogUtil.logInfoWithTag(TAG, "retryCount =  " + CUSTOM_MAX_RETRY);

            tryCount++;
            try {
                if (response != null) {
                    // The previous failed response is closed before the next attempt so that its
                    // connection is released.
                    response.close();
                }
                response = chain.proceed(request);
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException on an earlier retry is swallowed and the loop tries again.
                // On the last retry it is thrown.
                if (tryCount >= retryNum) {
                    throw e;
                }
            }
        }
        // When the retries run out, the last non-2xx response is returned to the caller instead of
        // an error.
        return response;
    }
}
