/*
 * Lets a single request override the connect, read and write timeouts, in seconds, through a
 * custom header. Requests without the header keep the client's own timeouts.
 */
package app.net.interceptor;

import android.text.TextUtils;

import app.net.HttpClient;
import app.util.LogUtil;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Interceptor;

public class TimeoutInterceptor implements Interceptor {

    public static final String TIMEOUT_HEADER = "gjr_time_out";    //自定义超时时间

    private final String TAG = getClass().getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String CUSTOM_TIME_OUT = request.headers().get(TIMEOUT_HEADER);
        LogUtil.logInfoWithTag(TAG, "CUSTOM_TIME_OUT = " + CUSTOM_TIME_OUT);

        int timeoutSecond = HttpClient.timeoutSeconds;

        // If the header is present but is not a number, the shared default from HttpClient is used
        // instead. For example, a value of 30 gives 30 seconds for all three phases.
        if (!TextUtils.isEmpty(CUSTOM_TIME_OUT)) {
            try {
                timeoutSecond = Integer.parseInt(CUSTOM_TIME_OUT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return chain
                    .withConnectTimeout(timeoutSecond, TimeUnit.SECONDS)
                    .withReadTimeout(timeoutSecond, TimeUnit.SECONDS)
                    .withWriteTimeout(timeoutSecond, TimeUnit.SECONDS)
                    .proceed(request);
        } else {
            return chain.proceed(request);
        }
    }
}
