/*
 * Builds JSON request bodies for OkHttp and gathers device and app details into a JSONObject. A
 * single shared Gson does all object serialization.
 */
package com.velvirio.core.http.utils;

import android.os.Build;

import com.google.gson.Gson;
import com.velvirio.core.base.BaseApplication;
import app.util.LogUtil;
import app.util.DeviceInfo;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RequestUtils {
    private static final String TAG = "RequestUtils";
    private static Gson gson = new Gson();

    /**
     * 自己处理好的数据 直接放到body中
     *
     * @param json 提交给服务器的自己处理好的json
     */
    public static RequestBody getRequestBody(String json) {
        // A String argument binds to this overload, so pre-built JSON is sent verbatim instead of
        // being serialized again as a quoted string.
        String route = json;
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        // The media type declares charset utf-8, so the string is encoded as UTF-8.
        return RequestBody.create(mediaType, route);
    }

    /**
     * 对象转成json后放到body中
     */
    public static RequestBody getRequestBody(Object json) {
        String route = gson.toJson(json);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        return RequestBody.create(mediaType, route);
    }

    public static JSONObject getHeader(String userId) {
        JSONObject json = new JSONObject();

        // JSONObject.put throws the checked JSONException, and the DeviceInfo calls run inside the
        // same try. Any failure stops the filling and returns the keys put so far; for example, an
        // exception from getTelephonyDeviceId leaves only the keys before imei.
        try {

            json.put("screenWidth", BaseApplication.screenWidth);
            json.put("screenHeight", BaseApplication.screenHeight);
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("versionCode", DeviceInfo.getVersionCode());
            json.put("versionName", DeviceInfo.getVersionName());
            json.put("imei", DeviceInfo.getTelephonyDeviceId());
            json.put("mac", DeviceInfo.getWlanMacAddress());
            json.put("deviceId", DeviceInfo.getDeviceIdCached());
            json.put("androidId", DeviceInfo.getAndroidId());
            json.put("uuid", DeviceInfo.getUuid()); //生成一个永远不变的uuid
            json.put("os", "Android");
            json.put("systemVersion", Build.VERSION.RELEASE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, json.toString());
        return json;
    }
}
