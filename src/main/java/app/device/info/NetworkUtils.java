/*
 * Answers connectivity questions from ConnectivityManager's active network. All three query
 * methods end in isNetworkAvailable and differ only in where the Context comes from.
 */
package app.device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velvirio.core.base.BaseApplication;

/**
 * Whether the device has a usable network connection right now.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline, so the result
        // is false rather than an exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetConnected() {
        // Uses the application instance, so it works where no Activity or Context is at hand.
        return isNetworkAvailable(BaseApplication.getInstance());
    }

    /**
     * Nothing registers a network listener, so there is nothing to stop.
     */
    public static void stopMonitoring() {
    }
}
