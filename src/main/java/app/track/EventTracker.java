/*
 * Reports analytics events. Each track* helper builds an optional parameter map and hands it to
 * trackEventInternal. That method records the event with the Tracking SDK, sends it to the server
 * through GameApi.trackEvent, and tells an optional TrackCallback how the server call ended.
 * reportAppStart works separately: it sends the appStart mutation and logs only success.
 */
package app.track;

import androidx.annotation.Nullable;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.util.LogUtil;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.AppStartMutation;
import com.reyun.tracking.sdk.Tracking;

import com.apollographql.apollo.api.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 事件追踪上报工具类
 */
public class EventTracker {
    
    private static String TAG = "a";
    
    public static String getTag() {
        return TAG;
    }
    
    // 命名事件
    public static void trackNamedEvent(String eventName, String name) {
        // Sends the map {"name": name}, with no callback.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        trackEventInternal(eventName, map, null);
    }
    
    // 耗时事件
    public static void trackDurationEvent(String eventName, String name, int duration) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        // The duration goes in as a boxed Integer beside the name; no unit is set here.
        map.put("duration", duration);
        trackEventInternal(eventName, map, null);
    }

    // 通知服务器app启动
    public static void reportAppStart() {
        // Only success is logged; failure and completion are ignored.
        HttpManager.getInstance().execute(GameApi.INSTANCE.appStart(),
                new ApiObserver<Response<AppStartMutation.Data>>() {
                    @Override
                    public void onSuccess(Response<AppStartMutation.Data> response) {
                        LogUtil.logErrorWithTag(getTag(), "111 == app启动上报成功");
                    }
        
                    @Override
                    public void onFailure(ApiException e) {
        
                    }
        
                    @Override
                    public void onComplete() {
        
                    }
                });
    }

    
    // 简单事件
    public static void trackSimpleEvent(String eventName) {
        // The null map goes unchanged to both the Tracking SDK and the server request.
        trackEventInternal(eventName, null, null);
    }
    
    // 游戏事件
    public static void trackGameEvent(String eventName, int gameId) {
        Map<String, Object> map = new HashMap<>();
        // The key is the literal "游戏ID", so trackGameEvent(EVENT_12_1003, 7) sends {"游戏ID": 7}.
        map.put("游戏ID", gameId);
        trackEventInternal(eventName, map, null);
    }
    
    // 带自定义参数的事件
    public static void trackEventWithParams(String eventName, Map<String, Object> params) {
        trackEventInternal(eventName, params, null);
    }
    
    /**
     * 事件库内部,上报事件的方式
     *
     * @param eventName  事件名字
     * @param extraInfos 事件自定参数Map
     */
    public static void trackEventInternal(final String eventName, @Nullable Map<String, Object> extraInfos, @Nullable TrackCallback callback) {
        // The SDK call is made first and does not depend on the server request below, so it still
        // happens when the server call later fails.
        Tracking.setEvent(eventName, extraInfos);
        HttpManager.getInstance().execute(GameApi.INSTANCE.trackEvent(eventName, extraInfos),
                new ApiObserver() {
                    @Override
                    public void onSuccess(Response response) {
                        LogUtil.logInfoWithTag(getTag(), "trackEvent:==" + eventName + response.data());
                        // The callback is optional; success() follows a server success and
                        // onFailure() follows an ApiException.
                        if (callback != null) {
                            callback.success();
                        }
                    }
        
                    @Override
                    public void onFailure(ApiException e) {
                        LogUtil.logErrorWithTag(getTag(), "Error==" + e);
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
        
                    @Override
                    public void onComplete() {
        
                    }
                });
    }
    
    /**
     * Lets callers of trackEventInternal learn whether the server accepted the event; each helper
     * in this class passes null.
     */
    public interface TrackCallback {
        
        void success();
        
        void onFailure();
    }

}
