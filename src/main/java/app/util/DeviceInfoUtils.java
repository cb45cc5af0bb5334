/*
 * Gathers device, ROM, network and app facts for an Android app, and adds helpers for notch
 * detection, sensors, opening links and zip extraction. ROM detection is lazy. The first isRomType
 * call probes system properties through getprop in a fixed order and caches the type and version
 * in static fields. getRomType, getRomVersion, the is* checks and hasNotch then reuse that cache.
 * Most methods read the shared appContext, taken from BaseApplication when the class loads, and
 * most failures are caught, logged and turned into a default return value.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.velvirio.core.base.BaseApplication;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DeviceInfoUtils {
    private static final String LOG_TAG = "NvDeviceInfoUtils";
    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_FLYME = "FLYME";
    public static final String ROM_ONEPLUS = "ONEPLUS";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_QIKU = "QIKU";
    /**
     * System property keys probed by isRomType; a non-empty value for one of them decides the ROM
     * type.
     */
    private static final String PROP_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String PROP_EMUI_VERSION = "ro.build.version.emui";
    private static final String PROP_OPPO_VERSION = "ro.build.version.opporom";
    private static final String PROP_SMARTISAN_VERSION = "ro.smartisan.version";
    private static final String PROP_VIVO_VERSION = "ro.vivo.os.version";
    /**
     * Both caches are written only inside isRomType; once cachedRomType is non-null, every later
     * call skips the getprop probes.
     */
    private static String cachedRomType = null;
    private static String cachedRomVersion = null;
    /**
     * Captured when the class is loaded, so BaseApplication must already hold its instance by
     * then; static methods dereference it directly.
     */
    private static Context appContext = BaseApplication.getInstance();

    public DeviceInfoUtils() {
        // Reassigns the shared static context on each construction, which also affects all static
        // methods.
        appContext = BaseApplication.getInstance();
    }

    public static boolean isEmui() {
        return isRomType(ROM_EMUI);
    }


    public static boolean isFlyme() {
        return isRomType(ROM_FLYME);
    }


    public static boolean hasPackageInstalled(Context context, String packageName) {

        // Linear scan of every installed package, comparing exact package names; flag 0 asks for
        // no extra package details.
        List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);
        if (packageList != null) {
            int i;
            for (i = 0; i < packageList.size(); ++i) {
                if (((PackageInfo) packageList.get(i)).packageName.equals(packageName)) {

                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isMiui() {
        return isRomType(ROM_MIUI);
    }

    public static boolean isSmartisanKitKat() {
        // KITKAT is API level 19, so this is true only for that exact level on the matching ROM.
        return DeviceInfoUtils.isSmartisan() && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT;
    }

    public static boolean isOppo() {
        return isRomType(ROM_OPPO);
    }

    /**
     * Null and strings shorter than 2 count as repeated, so "" and "7" give true, "aaaa" gives
     * true and "aab" gives false at index 2.
     */
    public static boolean isRepeatedChars(String s) {
        if (s == null)
            return true;
        if (s.length() < 2)
            return true;
        char current = s.charAt(0);
        for (int i = 1; i < s.length(); i++) {
            if (s.charAt(i) != current) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSmartisan() {
        return isRomType(ROM_SMARTISAN);
    }

    public static boolean isLargeScreen(Context c) {
        // Masks out the size bits of screenLayout and compares them with XLARGE, so only
        // extra-large layouts pass; a normal-size layout gives false.
        return (c.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public static boolean isVivo() {
        return isRomType(ROM_VIVO);
    }

    public static boolean isMi9() {
        return isMiui() && Build.MODEL.equals("MI 9");
    }

    /**
     * Resolves the ROM type once and caches it; the return value compares the cached type against
     * romType.
     */
    public static boolean isRomType(final String romType) {
        if (cachedRomType != null) {
            // Cached path: case-insensitive substring match, so an empty romType always gives true
            // here, which getRomType and getRomVersion rely on.
            return cachedRomType.toUpperCase().contains(romType);
        }
        //try miui
        cachedRomVersion = getSystemProperty(PROP_MIUI_VERSION_NAME);
        if (!TextUtils.isEmpty(cachedRomVersion)) {

            cachedRomType = ROM_MIUI;
        } else {
            //try EMUI
            cachedRomVersion = getSystemProperty(PROP_EMUI_VERSION);
            if (!TextUtils.isEmpty(cachedRomVersion)) {

                cachedRomType = ROM_EMUI;
            } else {
                //try OPPO
                cachedRomVersion = getSystemProperty(PROP_OPPO_VERSION);
                if (!TextUtils.isEmpty(cachedRomVersion)) {

                    cachedRomType = ROM_OPPO;
                } else {

                    cachedRomVersion = getSystemProperty(PROP_VIVO_VERSION);
                    if (!TextUtils.isEmpty(cachedRomVersion)) {
                        cachedRomType = ROM_VIVO;
                    } else {

                        cachedRomVersion = getSystemProperty(PROP_SMARTISAN_VERSION);
                        if (!TextUtils.isEmpty(cachedRomVersion)) {

                            cachedRomType = ROM_SMARTISAN;

                        } else {

                            // When no property matched, the build display string is searched for
                            // the two remaining ROM markers, and that string becomes the version.
                            cachedRomVersion = Build.DISPLAY;
                            if (cachedRomVersion.toUpperCase().contains("FLYME")) {

                                cachedRomType = ROM_FLYME;
                            } else {
                                if (cachedRomVersion.toUpperCase().contains("ONEPLUS")) {
                                    cachedRomType = ROM_ONEPLUS;

                                } else {
                                    cachedRomVersion = "unknown";

                                    // Fallback uses the upper-cased manufacturer as the type, so
                                    // isQiku can match a manufacturer containing "360" on later
                                    // cached calls.
                                    cachedRomType = Build.MANUFACTURER.toUpperCase();
                                }
                            }
                        }
                    }
                }
            }
        }
        // First-call path uses exact equality, unlike the substring match used once the cache is
        // filled.
        return cachedRomType.equals(romType);
    }

    /**
     * 检查网络连接状态
     **/
    public static String getNetworkTypeName() {
        // Classifies only the active network; Wi-Fi is checked before any mobile subtype.
        ConnectivityManager mgr = (ConnectivityManager) appContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = mgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isAvailable()) {
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            } else if (netInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS
                    || netInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE
                    || netInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA) {
                return "2G";
            } else if (netInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_UMTS
                    || netInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_HSDPA
                    || netInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_A
                    || netInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_0
                    || netInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_HSUPA) {
                return "3G";
            } else if (netInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE
                    || netInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_EHRPD
                    || netInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_HSPAP) {
                return "4G";
            } else if (netInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_NR) {
                return "5G";
            }
        }
        return "NONE";
    }

    /**
     * 获取设备IMEI，无效时改用MAC地址或Android ID
     **/
    public static String getDeviceId() {
        // Start value for the ID; it stays if the lookup throws before any assignment.
        String deviceId = "00000000-0000-0000-0000-000000000000";
        final TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                deviceId = tm.getDeviceId();
            } else {
                // On Lollipop and later, getImei is looked up by reflection, so a missing method
                // or a denied call lands in the catch below.
                Method mtd = tm.getClass().getMethod("getImei");
                String ret = (String) mtd.invoke(tm);
                deviceId = ret;
            }
            // If the lookup returned null, this call throws, and the catch leaves deviceId as
            // null, which the check below then catches.
            System.out.println(deviceId.toString());
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to get device id due to:" + e.getMessage());
        }
        // Large screens always take the fallback path, and so do null, empty, the literal "null"
        // and single-character-run IDs such as "000000".
        if ("".equals(deviceId) || "null".equals(deviceId) || deviceId == null || isLargeScreen(appContext) || isRepeatedChars(deviceId)) {
            try {
                WifiManager wifimanage = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = (wifimanage == null) ? null : wifimanage.getConnectionInfo();
                String mac = null;
                if (wifiInfo != null) {
                    mac = wifiInfo.getMacAddress();
                    // The MAC is prefixed even when it turns out empty or null, and then
                    // overwritten by the Android ID on the next step.
                    deviceId = "mac-" + mac;
                }
                if ("".equals(mac) || "null".equals(mac) || mac == null) {
                    deviceId = "androidId-" + Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } catch (Exception e) {
                Log.e(LOG_TAG, "Failed to get device id due to:" + e.getMessage());
            }
        }
        // Every result carries the "ANDROID-" prefix, so a MAC result reads "ANDROID-mac-..." and
        // the secure-ID result reads "ANDROID-androidId-...".
        return "ANDROID-" + deviceId;
    }

    /**
     * 设备厂商
     **/
    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取设备IMEI ，
     **/
    public static String getImei() {
        // Unlike getDeviceId, there is no reflection and no fallback; a failure returns the start
        // value, and a null ID returns null after the log.
        final TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = "00000000-0000-0000-0000-000000000000";
        try {
            deviceId = tm.getDeviceId();
            System.out.println(deviceId.toString());
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to get device id due to:" + e.getMessage());
        }
        return deviceId;

    }

    /**
     * 获取MAC地址
     **/
    public static String getMacAddress() {
        String macAddress = null;
        WifiManager wifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // wifiInfo is read before the toggle below, so the MAC comes from the connection info
        // taken while Wi-Fi was still off.
        WifiInfo wifiInfo = (wifiManager == null) ? null : wifiManager.getConnectionInfo();
        if (!wifiManager.isWifiEnabled()) {
            //WLAN 关闭时先开启再关闭
            wifiManager.setWifiEnabled(true);
            wifiManager.setWifiEnabled(false);
        }
        if (null != wifiInfo) {
            macAddress = wifiInfo.getMacAddress();
        }
        return macAddress;
    }

    /**
     * 设备制造商
     **/
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 获取渠道名
     **/
    public static String getChannel() {
        String appChannel = null;
        try {
            PackageManager pm = BaseApplication.getInstance().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle or lookup failure is caught, leaving appChannel null.
            appChannel = appInfo.metaData.getString("UMENG_CHANNEL");

        } catch (Exception e) {
            e.printStackTrace();

        }
        // Empty or absent channel values both map to the fixed default name.
        return TextUtils.isEmpty(appChannel) ? "Android store" : appChannel;
    }

    /**
     * 设备型号
     **/
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * if emui  return EMUI , miui return MIUI, or else
     **/
    public static String getRomType() {
        if (null == cachedRomType) {
            //see isRomType method what will happen
            isRomType("");
        }

        return cachedRomType;
    }

    /**
     * android network type id :0 none 1 wifi 2 4g 3 3g 4 2g
     **/
    public static int getNetworkTypeId() {
        String networkType = getNetworkTypeName();
        if (networkType.equals("NONE")) {
            return 0;
        } else if (networkType.equals("WIFI")) {
            return 1;
        } else if (networkType.equals("4G")) {
            return 2;
        } else if (networkType.equals("3G")) {
            return 3;
        } else if (networkType.equals("2G")) {
            return 4;
        } else {
            return 0;
        }
    }

    /**
     * android network type id :0 none 1 wifi 2 2g 3 3g 4 4g 5 5g
     **/
    public static int getNetworkTypeIdWith5G() {
        String networkType = getNetworkTypeName();
        if (networkType.equals("NONE")) {
            return 0;
        } else if (networkType.equals("WIFI")) {
            return 1;
        } else if (networkType.equals("5G")) {
            return 5;
        } else if (networkType.equals("4G")) {
            return 4;
        } else if (networkType.equals("3G")) {
            return 3;
        } else if (networkType.equals("2G")) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 获取运营商名称
     **/
    public static String getOperatorName() {
        final TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Returned unchanged when the subscriber ID is unavailable, throws, or has an unlisted
        // prefix.
        String operator = "Operator: null";
        try {
            String IMSI = "";
            IMSI = tm.getSubscriberId();
            // Matches the subscriber ID's leading country-plus-network code; a null ID throws
            // inside the try and keeps the default.
            if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
                //中国移动
                operator = "中国移动";
            } else if (IMSI.startsWith("46001")) {
                //中国联通

                operator = "中国联通";
            } else if (IMSI.startsWith("46003")) {
                //中国电信
                operator = "中国电信";
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage() + "");
        }
        return operator;
    }

    /**
     * 获取版本号
     **/
    public static String getVersionCode() {
        Integer code = 0;
        try {
            // Falls back to 0 on any lookup failure, so the result is never null and reads "0" in
            // that case.
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0x00004000);
            code = info.versionCode;
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage() + "");
        }
        return code.toString();
    }

    /**
     * 获取版本名
     **/
    public static String getVersionName() {
        String name = "";
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // Stays "" only when the lookup throws; a package with no version name yields null.
            name = info.versionName;
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage() + "");
        }
        return name;
    }

    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Runs the getprop shell command and reads its first output line; an unset property
            // gives an empty line, and no output at all gives null.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e(LOG_TAG, "Unable to read prop " + propName, ex);
            // Callers such as isRomType treat this null like an empty value and move on to the
            // next probe.
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    public static String getLanguage() {
        Locale currentLocale = Locale.getDefault();
        return currentLocale.getLanguage();
    }

    public static String getAndroidVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getRomVersion() {
        // Triggers the same one-time detection as getRomType; the version is the matched property
        // value, the display string, or "unknown".
        if (cachedRomVersion == null) {
            isRomType("");
        }
        return cachedRomVersion;
    }

    public static boolean hasNotch(Context context) {
        // Only one branch can apply because the cached ROM type is a single value; unmatched ROMs
        // report no notch.
        boolean result = false;
        if (isEmui()) {
            result = hasNotchHuawei(context);
        } else if (isOppo()) {
            result = hasNotchOppo(context);
        } else if (isMiui()) {
            result = hasNotchMiui(context);
        } else if (isVivo()) {
            result = hasNotchVivo(context);
        } else if (isSmartisan() && DeviceInfoUtils.getModel().equals("DE106")) {
            result = true;
        }
        return result;
    }

    public static boolean hasNotchHuawei(Context context) {
        boolean ret = false;
        try {
            // Loads the vendor notch utility through the context's class loader and calls its
            // no-argument static method.
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (Boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtHuawei Exception");
        } finally {
            // Returning from finally means any failure, including one thrown in a catch block,
            // yields false.
            return ret;
        }
    }

    public static boolean hasNotchOppo(Context context) {
        // Relies on the vendor's system feature flag; devices without that feature report false.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }


    public static boolean hasNotchVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class FtFeature = cl.loadClass("com.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // The class object is passed as receiver for a static call; 0x20 is the same value as
            // FT_NOTCH_FEATURE_ID.
            ret = (Boolean) get.invoke(FtFeature, 0x20);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        } finally {
            return ret;
        }
    }

    public static boolean hasNotchMiui(Context context) {
        String key;
        String mResult = "";
        try {
            key = "ro.miui.notch";
            // Reads the notch property through SystemProps rather than this class's own getprop
            // helper; an exception leaves mResult empty.
            mResult = SystemProps.getSystemProperty(key);
        } catch (Exception e) {
        }
        // Only the exact value "1" counts as a notch; "", "0" or any other value give false.
        return mResult.equals("1");
    }

    public static final int FT_NOTCH_FEATURE_ID = 0x20;//vivo FtFeature 的刘海屏功能项


    public static boolean isQiku() {
        // Two checks: the named constant or "360", which can match a manufacturer-based type
        // cached by the fallback in isRomType.
        return isRomType(ROM_QIKU) || isRomType("360");
    }

    public static final int ELEMENT_GROUP_SIZE = 8;

    public boolean hasSensor(int sensorType){
        // Instance method using the shared static context; true when the platform has a default
        // sensor of the given type.
        SensorManager sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager.getDefaultSensor(sensorType)!=null;
    }

    public void openUrl(String linkUrl){
        Uri uri = Uri.parse(linkUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK is required because the activity is started from a context that may not be an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Extracts the archive at targetDir+targetFilePath into targetDir; returns false on any
     * IOException, and files already written stay on disk.
     */
    public boolean unzip(String targetDir,String targetFilePath){
        FileInputStream fileInputStream = null;
        ZipInputStream zipInputStream = null;
        ZipEntry zipEntry = null;
        try {
            fileInputStream = new FileInputStream(targetDir+targetFilePath);
            zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
            FileOutputStream fileOutputStream = null;
            final byte[] b = new byte[1024];
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String content = zipEntry.getName();
                // Entry paths are joined by plain string concatenation, so targetDir needs its
                // trailing separator for entries to land inside it.
                File entryFile = new File(targetDir+content);
                // Each entry is checked before anything is written; one rejected entry stops
                // extraction and takes the false return path.
                if (!isInsideDir(targetDir, entryFile)) {
                    throw new IOException("Zip entry is outside of the target dir: " + content);
                }
                if (zipEntry.isDirectory()) {
                    File dir = entryFile;
                    dir.mkdirs();
                } else {
                    // Parent directories of a file entry are not created here, so they must come
                    // from earlier directory entries or already exist.
                    fileOutputStream = new FileOutputStream(entryFile);
                    int temp;
                    while ((temp = zipInputStream.read(b)) != -1) {
                        fileOutputStream.write(b, 0, temp);
                    }
                    fileOutputStream.close();
                    zipInputStream.closeEntry();
                }
            }
            zipInputStream.close();
        } catch (IOException e) {
            Log.e(LOG_TAG, e.getMessage() + "");
            return false;
        }
        return true;
    }

    private static boolean isInsideDir(String targetDir, File file) throws IOException {
        // Compares canonical paths so "..", "." and symlinks in the entry name are resolved before
        // the prefix test; an empty targetDir means the current directory.
        String base = new File(targetDir.isEmpty() ? "." : targetDir).getCanonicalPath();
        // Adds the trailing separator so that, for targetDir "/data/out/", "/data/outside/x" does
        // not pass as a prefix match of "/data/out".
        if ((targetDir.isEmpty() || targetDir.endsWith(File.separator)) && !base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        // Example: entry "../x" under "/data/out/" resolves to "/data/x", which lacks the
        // "/data/out/" prefix, so it is rejected.
        return file.getCanonicalPath().startsWith(base);
    }


    /**
     * 检查所有连接网络的方式
     **/
    public String getAllNetworkTypes() {
        // Builds an "&"-terminated list with one or two tokens per available network, e.g.
        // "WIFI&OTHER&4G&".
        String result = "";
        ConnectivityManager mgr = (ConnectivityManager) appContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = mgr.getAllNetworkInfo();
        for (int i = 0; i < netInfo.length; i++) {
            if (netInfo[i] != null && netInfo[i].isAvailable()) {

                if (netInfo[i].getType() == ConnectivityManager.TYPE_WIFI) {
                    result += "WIFI&";
                }
                // This chain also runs for Wi-Fi entries, so each one adds a second token, OTHER&
                // unless its subtype matches a listed group.
                if (netInfo[i].getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS
                        || netInfo[i].getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE
                        || netInfo[i].getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA) {
                    result += "2G&";
                } else if (netInfo[i].getSubtype() == TelephonyManager.NETWORK_TYPE_UMTS
                        || netInfo[i].getSubtype() == TelephonyManager.NETWORK_TYPE_HSDPA
                        || netInfo[i].getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_A
                        || netInfo[i].getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_0
                        || netInfo[i].getSubtype() == TelephonyManager.NETWORK_TYPE_HSUPA) {
                    result += "3G&";
                } else if (netInfo[i].getSubtype() == TelephonyManager.NETWORK_TYPE_LTE
                        || netInfo[i].getSubtype() == TelephonyManager.NETWORK_TYPE_EHRPD
                        || netInfo[i].getSubtype() == TelephonyManager.NETWORK_TYPE_HSPAP) {
                    result += "4G&";
                } else {
                    result += "OTHER&";
                }
            }
        }
        return result;
    }
}
