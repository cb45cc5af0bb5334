/*
 * Persists a device code string through PrefsHelper under one fixed key; setDeviceCode writes it
 * and getDeviceCode reads it back.
 */
package app.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*** 设备编号存储管理类******/

public final class DeviceCodeStore {
    private final static String KEY_EGRET_DEVICE_CODE = "KEY_EGRET_DEVICE_CODE";
    @NotNull
    public final static DeviceCodeStore INSTANCE = new DeviceCodeStore();

    private DeviceCodeStore() {
    }


    @NotNull
    public final String getDeviceCode() {
        String code = PrefsHelper.getString2(KEY_EGRET_DEVICE_CODE);
        // Returns an empty string instead of null when nothing is stored.
        return code == null ? "" : code;
    }

    /**
     * 设置设备号
     *
     */
    public final void setDeviceCode(@Nullable String egretOAID) {
        PrefsHelper.putString2(KEY_EGRET_DEVICE_CODE, egretOAID);
    }
}
