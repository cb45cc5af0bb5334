package com.velvirio.core.http.utils;

import android.os.Build;

import com.google.gson.Gson;
import com.velvirio.core.base.BaseApplication;
import com.velvirio.core.utils.LogUtils;
import com.velvirio.core.utils.PhoneCheckUtils;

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
        String route = json;
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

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

        try {

            json.put("screenWidth", BaseApplication.screenWidth);
            json.put("screenHeight", BaseApplication.screenHeight);
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("versionCode", PhoneCheckUtils.getAppVersionCode());
            json.put("versionName", PhoneCheckUtils.getAppVersionName());
            json.put("imei", PhoneCheckUtils.getIMEI());
            json.put("mac", PhoneCheckUtils.getMacAddress());
            json.put("deviceId", PhoneCheckUtils.getDeviceId());
            json.put("androidId", PhoneCheckUtils.getAndroidId());
            json.put("uuid", PhoneCheckUtils.generateDeviceID()); //生成一个永远不变的uuid
            json.put("os", "Android");
            json.put("systemVersion", Build.VERSION.RELEASE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d(TAG, json.toString());
        return json;
    }
}
