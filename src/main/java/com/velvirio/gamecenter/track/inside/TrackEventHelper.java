/*
 * Sends analytics events. Each public overload builds a parameter map under fixed keys (gameId,
 * gameIds, name, duration) and calls trackEventCore. trackEventCore issues one GameApi.trackEvent
 * request through the ApolloManager singleton. Nothing is returned to the caller; the response and
 * any error only go to the log.
 */
package com.velvirio.gamecenter.track.inside;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import app.util.LogUtil;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;
import app.gamecenter.api.GameApi;


import java.util.HashMap;
import java.util.Set;

/**
 * 埋点工具类
 */
public class TrackEventHelper {

    private static String TAG = "TrackEventHelper";

    /**
     * Passes null rather than an empty map as params.
     */
    public static void trackEvent(String action) {
        trackEventCore(action, null);
    }

    public static void trackEvent(String action, int gameId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        trackEventCore(action, params);
    }

    public static void trackEvent(String action, int[] gameIds) {
        HashMap<String, Object> params = new HashMap<>();
        // The caller's array is stored as is, not copied.
        params.put("gameIds", gameIds);
        trackEventCore(action, params);
    }

    public static void trackEvent(String action, Set<Integer> gameIds) {
        HashMap params = new HashMap<String, Object>();
        // A null set throws on this line, before any request is sent.
        Integer[] ids = gameIds.toArray(new Integer[gameIds.size()]);
        // The value is stored as int[] to match the int[] overload. A null element in the set
        // throws on unboxing.
        int[] primitive = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            primitive[i] = ids[i];
        }
        params.put("gameIds", primitive);
        trackEventCore(action, params);
    }

    public static void trackEvent(String action, HashMap<String, Object> params) {
        // The caller's map is passed through without copying.
        trackEventCore(action, params);
    }

    //activity埋点
    public static void trackHomeActivityEvent(String action, String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        trackEventCore(action, params);
    }

    //activity时长埋点
    public static void trackHomeActivityEvent(String action, String name, int duration) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("duration", duration);
        trackEventCore(action, params);
    }

    /**
     * Every overload ends here; action is final so that the anonymous observer can capture it for
     * logging.
     */
    private static void trackEventCore(final String action, HashMap<String, Object> params) {
        ApolloManager.getInstance().sendRequest(GameApi.INSTANCE.trackEvent(action, params), new APBaseErrorObserver() {
            @Override
            public void doNext(Response data) {
                // Logs the action and the response data joined with no separator.
                LogUtil.i(TAG, "trackEvent:==" + action + data.getData());
            }

            @Override
            protected void onError(ApiException e) {
                // Errors are only logged, so the caller never learns that the event failed.
                LogUtil.e(TAG, "Error==" + e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
