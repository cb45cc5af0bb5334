/*
 * Collects facts about the device and the running app: identifiers such as the Android ID, IMEI,
 * Wi-Fi MAC and a stored random UUID, plus version, memory, storage and screen data, and helpers
 * for the notification settings. Most methods reach the application through
 * BaseApplication.getInstance(), so that object must exist before they are called. Several
 * identifiers are kept in static fields after their first usable lookup, and getDeviceUniqueId and
 * getUniqueDeviceKey build composite keys from the other lookups. Most failures are caught and
 * turned into empty strings, zero, null or false.
 */
package app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.velvirio.core.base.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfo {
    /**
     * deviceId, androidId and wlanMac keep the first usable result of their lookups for the life
     * of the process, while uuidCache is reloaded from preferences on every getUuid call.
     */
    private static String deviceId;
    private static String androidId;
    private static String wlanMac;
    private static String uuidCache;
    private static final String logTag = "t";

    public static boolean isTablet() {
        // Masking the low four bits keeps only the screen size class, so large and extra-large
        // screens count as tablets while small, normal and undefined sizes do not.
        return (BaseApplication.getInstance().getResources().getConfiguration().screenLayout & 0xF) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 计算字符串的MD5摘要
     *
     * @param str 待计算的字符串
     * @return 十六进制摘要，失败时返回空串
     */
    public static String md5(String str) {

        MessageDigest messageDigest = null;

        try {
            // If no MD5 provider exists, the error is printed and the empty string is returned; a
            // real digest is always 32 characters, so length tells the two apart.
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }

        try {
            // Hashes the UTF-8 bytes of str; a null str throws NullPointerException here, which
            // this method does not catch.
            byte[] byteArray = messageDigest.digest(str.getBytes("UTF-8"));
            StringBuilder md5StrBuff = new StringBuilder();
            for (byte aByteArray : byteArray) {
                // Masking to 0..255 makes negative bytes unsigned, and single digits are
                // left-padded: byte 0x0A gives an = 10 and emits "0a", byte -1 gives 255 and emits
                // "ff", so the result is 32 lowercase hex characters.
                int an = aByteArray & 0xFF;
                if (an < 16) {
                    md5StrBuff.append("0");
                }
                md5StrBuff.append(Integer.toHexString(an));
            }
            return md5StrBuff.toString();

        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }

        return "";
    }


    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceUniqueId() {
        // Joins three lookups with underscores; a null Android ID or a missing wlan0 MAC appears
        // as the text "null" through string concatenation, and a missing IMEI as an empty last
        // segment, e.g. "abc_null_".
        return getAndroidId() + "_" + getWlanMacAddress() + "_" + getDeviceIdCached();
    }

    public static String getAndroidId() {
        // The cache test is on null only, so an empty ID stays cached, while a null result is
        // looked up again on the next call.
        if (androidId == null) {
            androidId = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }


    public static int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = BaseApplication.getInstance().getPackageManager().getPackageInfo(BaseApplication.getInstance().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception leaves 0, and a non-positive code is also mapped to 0, so callers only see
        // a positive code or 0.
        if (versionCode > 0) {
            return versionCode;
        } else {
            return 0;
        }
    }


    public static String getVersionName() {
        String versionName = "";
        try {
            versionName = BaseApplication.getInstance().getPackageManager().getPackageInfo(BaseApplication.getInstance()
                    .getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty versionName becomes the empty string, so this never returns null.
        if (versionName != null && versionName.length() > 0) {
            return versionName;
        } else {
            return "";
        }
    }

    public static String getTotalMemory() {
        ActivityManager manager = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // Total RAM in bytes as a decimal string from MemoryInfo.totalMem on API 16 and above;
        // older releases get the fixed text "10000".
        return "" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? info.totalMem : 10000);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获得DeviceId
     *
     * @return deviceId
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceIdCached() {
        // Only a non-empty ID counts as cached, so an empty or failed lookup is retried on every
        // call.
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        try {
            deviceId = getImei(BaseApplication.getInstance());
            Log.i(logTag, "deviceId==" + deviceId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Normalises null to the empty string, so callers never receive null from this method.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "";
        }
        return deviceId;
    }

    @SuppressLint("MissingPermission")
    public static String getTelephonyDeviceId() {
        String ret = "";
        try {
            // Always uses getDeviceId whatever the API level; any exception is swallowed and
            // leaves the empty string.
            ret = ((TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {

        }
        return ret;
    }

    /**
     * 获得设备 imei 号
     *
     * @return java.lang.String
     */
    @SuppressLint("MissingPermission")
    private static String getImei(Context context) {
        TelephonyManager telephonyManager = null;
        String imei = "";
        try {
            // Telephoney Service
            telephonyManager = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);// 取出IMEI
            if (telephonyManager != null) {
                // API 26 and above read the IMEI through getImei, older releases through
                // getDeviceId; a null from either is passed on, and getDeviceIdCached turns it
                // into "".
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    imei = telephonyManager.getImei();
                } else {
                    imei = telephonyManager.getDeviceId();
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * 获取 wlan0 的 Mac 地址
     */
    public static String getWlanMacAddress() {
        // A non-empty cache wins; otherwise every interface is scanned again.
        if (!TextUtils.isEmpty(wlanMac)) {
            return wlanMac;
        }

        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface
                    .getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface iF = interfaces.nextElement();

                byte[] addr = iF.getHardwareAddress();
                if (addr == null || addr.length == 0) {
                    continue;
                }
                StringBuilder buf = new StringBuilder();
                for (byte b : addr) {
                    // %02X on a byte prints two uppercase hex digits even for negative values, so
                    // bytes {0x02, 0x00, (byte) 0xAB} give "02:00:AB:" and the trailing colon is
                    // removed next.
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                String mac = buf.toString();

                // Every interface is formatted, but only the one named exactly wlan0 is stored; if
                // none matches, wlanMac stays null and null is returned.
                if (iF.getName().equals("wlan0")) {
                    LogUtil.logDebugWithTag(logTag, " interfaceName==" + iF.getName() + ", mac=" + mac);
                    wlanMac = mac;
                }
            }
        } catch (SocketException e) {
            // A socket error leaves the cache unchanged, so a first call then returns null.
            e.printStackTrace();
            Log.d(logTag, " printStackTrace==" + e);
        }
        return wlanMac;
    }


    /**
     * 获取 wlan0 网口不带冒号的MAC地址，
     */
    public static String getMacAddressNoColon() {
        try {
            List<NetworkInterface> interfaces = Collections
                    .list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {


                // Unlike getWlanMacAddress, the name test ignores case, the first match returns at
                // once and nothing is cached.
                if (intf.getName().equalsIgnoreCase("wlan0")) {

                    byte[] mac = intf.getHardwareAddress();
                    // An interface without a hardware address gives null, not an empty string.
                    if (mac == null) {
                        return null;
                    }

                    StringBuilder buf = new StringBuilder();
                    for (byte aMac : mac) {
                        buf.append(String.format("%02X:", aMac));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    LogUtil.logInfo(" mac: " + buf.toString());
                    String macStr = buf.toString();
                    // Strips the colons the loop just added: "02:00:AB" splits into three parts
                    // and joins to "0200AB"; an empty address has no colon and passes through the
                    // else branch as "".
                    if (macStr.contains(":")) {
                        String[] split = macStr.split(":");
                        StringBuffer stringBuffer = new StringBuffer();
                        for (String aSplit : split) {
                            stringBuffer.append(aSplit);
                        }
                        macStr = stringBuffer.toString().toUpperCase();

                        System.out.println(macStr);
                    } else {
                        macStr = macStr.toUpperCase();
                    }
                    return macStr;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reached when no interface is named wlan0 or an exception was caught.
        return null;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrandName() {
        return Build.BRAND;
    }

    @SuppressLint("MissingPermission")
    public static String getUniqueDeviceKey() {
        // Prefixes "a" and appends the first non-empty source in the order IMEI, SIM serial,
        // stored UUID, giving e.g. "aimei<imei>", "asn<serial>" or "aid<uuid>".
        StringBuilder builder = new StringBuilder();
        builder.append("a");


        try {
            TelephonyManager telephonyManager = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                builder.append("imei").append(imei);
                return builder.toString();
            } else {
                String sn = telephonyManager.getSimSerialNumber();
                if (!TextUtils.isEmpty(sn)) {
                    builder.append("sn").append(sn);
                    return builder.toString();
                }

                String uuid = getUuid();
                if (!TextUtils.isEmpty(uuid)) {
                    builder.append("id").append(uuid);
                    return builder.toString();
                }
            }
        } catch (Exception e) {
            // Any exception, including a null TelephonyManager, falls back to "aid" plus the
            // stored UUID.
            e.printStackTrace();

            builder.append("id").append(getUuid());
        }

        // Reached after the catch, or when all three sources are empty, in which case the key is
        // just "a".
        return builder.toString();
    }

    public static String getSdkVersion() {
        return android.os.Build.VERSION.SDK;
    }

    public static int getScreenWidth() {
        DisplayMetrics metric = BaseApplication.getInstance().getResources().getDisplayMetrics();
        return metric.widthPixels;
    }

    /**
     * 获取屏幕分辨率
     *
     * @return 宽*高
     */
    public static String getScreenResolution() {
        new DisplayMetrics();
        DisplayMetrics metric = BaseApplication.getInstance().getResources().getDisplayMetrics();
        // Formats as width*height, e.g. a 1080 by 2340 display gives "1080*2340".
        int weight = metric.widthPixels;
        int height = metric.heightPixels;
        return weight + "*" + height;
    }

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static String getTotalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        long blockCount = statFs.getBlockCountLong();
        // Total size of the data partition in bytes, block count times block size: 1,000,000
        // blocks of 4096 bytes give "4096000000". The Long getters need API 18, as the annotation
        // states.
        long totalStorage = blockCount * blockSize;
        return "" + totalStorage;
    }

    public static boolean isNumeric(String str) {
        // [0-9]* also matches the empty string, so "" counts as numeric while "-1" and "1.5" do
        // not; a null str throws NullPointerException.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 获取uuid
     *
     * @return uuid
     */
    public static String getUuid() {
        // Reads from a preferences file of its own named "uuid" on every call and overwrites
        // uuidCache with what it finds.
        SharedPreferences pref = BaseApplication.getInstance().getSharedPreferences("uuid", Context.MODE_APPEND);
        if (pref != null) {
            uuidCache = pref.getString("uuid", "");
        }
        // 为空时，重新生成
        if (TextUtils.isEmpty(uuidCache)) {
            uuidCache = UUID.randomUUID().toString();
            // commit writes before returning, so later calls and later launches read the same UUID
            // until the app data is cleared.
            pref.edit().putString("uuid", uuidCache).commit();
        }
        return uuidCache;
    }

    /**
     * 获取版本号，找不到包信息时返回 0
     *
     * @return versionCode
     */
    public static int getVersionCodeOrZero() {
        // Only NameNotFoundException is caught, and unlike getVersionCode the raw code is returned
        // without mapping non-positive values to 0.
        int versionCode = 0;
        try {
            PackageManager pm = BaseApplication.getInstance().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本名，找不到包信息时返回空串
     *
     * @return versionName
     */
    public static String getVersionNameStrict() {
        String versionName = "";
        try {
            PackageManager pm = BaseApplication.getInstance().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            // A null versionName is returned as null, unlike getVersionName, which maps it to the
            // empty string.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 前往通知设置界面的api
     * 普通启动模式
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        //8.0 及以后版本使用这两个extra.  >=API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            //5.0-7.1 使用这两个extra.  >= 21
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);

        } else {
            //5.0 以下
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Below API 21 the app details page for this package opens instead of a notification
            // screen.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets a non-Activity context, such as the application, start the settings
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled() {
        AppOpsManager mAppOps = (AppOpsManager) BaseApplication.getInstance().getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = BaseApplication.getInstance().getApplicationInfo();
        String pkg = BaseApplication.getInstance().getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            // Calls the hidden checkOpNoThrow by reflection with the hidden OP_POST_NOTIFICATION
            // value, this app's UID and package name; true only when the mode equals MODE_ALLOWED.
            // The annotation requires API 19.
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotification = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the object passed to get is ignored.
            int value = (Integer) opPostNotification.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Any reflection failure, such as a hidden member being absent, reports false.
        return false;
    }

    /**
     * get device sdk int version
     *
     * @return int
     * @runtime All
     */
    public int getSdkInt() {
        // An instance method, so callers need a DeviceInfo object; it returns
        // Build.VERSION.SDK_INT.
        int sdkint = 3;
        try {
            sdkint = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            return sdkint;
        }
        return sdkint;
    }

}
