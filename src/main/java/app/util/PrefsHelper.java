/*
 * Wraps the app's default SharedPreferences in static get, put and remove helpers keyed by string.
 * The preferences object is fetched on first use and kept in a static field, so
 * BaseApplication.getInstance() must be ready before any call. Every write goes through commit,
 * which stores synchronously, and lists and objects are stored as Gson JSON text through putString
 * and read back through getString. Missing keys yield -1 for numbers, false for booleans and null
 * for strings, sets, lists and objects.
 */
package app.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.velvirio.core.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrefsHelper {

    private static final String defaultString = null;
    /**
     * A stored -1 cannot be told apart from a missing key, since both read back as -1.
     */
    private static final int defaultInt = -1;
    private static final float defaultFloat = -1;
    private static final long defaultLong = -1;
    private static final boolean defaultBoolean = false;

    private static SharedPreferences prefs;


    private PrefsHelper() {
    }


    public static void clear() {
        // Removes every key in the default preferences file, including keys written outside this
        // class.
        PrefsHelper.getPrefs().edit().clear().commit();

    }

    public static boolean contains(final String key) {
        final String adapterKey = PrefsHelper.toKey(key);
        return PrefsHelper.getPrefs().contains(adapterKey);
    }


    public static boolean getBoolean(final String key) {
        final String adapterKey = PrefsHelper.toKey(key);
        return PrefsHelper.getPrefs().getBoolean(adapterKey, PrefsHelper.defaultBoolean);
    }


    public static boolean getBooleanOrDefault(final String key, final boolean defaultValue) {
        final String adapterKey = PrefsHelper.toKey(key);
        return PrefsHelper.getPrefs().getBoolean(adapterKey, defaultValue);
    }


    public static float getFloat(final String key) {
        final String adapterKey = PrefsHelper.toKey(key);
        return PrefsHelper.getPrefs().getFloat(adapterKey, PrefsHelper.defaultFloat);
    }


    public static int getInt(final String key) {
        final String adapterKey = PrefsHelper.toKey(key);
        return PrefsHelper.getPrefs().getInt(adapterKey, PrefsHelper.defaultInt);
    }


    public static <T> List<T> getList(final String key, final Class<T> clz) {
        final String json = PrefsHelper.getString(key);
        if (!TextUtils.isEmpty(json)) {
            final List<T> list = new ArrayList<>();
            final Gson gson = new Gson();
            // getAsJsonArray throws if the stored JSON is not an array; each element is converted
            // on its own with clz, so "[1,2]" read with Integer.class gives [1, 2].
            final JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {
                list.add(gson.fromJson(elem, clz));
            }
            return list;
        }
        // Absent or empty values give null, not an empty list.
        return null;
    }

    public static long getLong(final String key) {
        final String adapterKey = PrefsHelper.toKey(key);
        return PrefsHelper.getPrefs().getLong(adapterKey, PrefsHelper.defaultLong);
    }

    public static <T> T getObject(final String key, final Class<T> clz) {
        final String json = PrefsHelper.getString(key);
        if (!TextUtils.isEmpty(json)) {
            final Gson gson = new Gson();
            return gson.fromJson(json, clz);
        }
        return null;
    }


    public static Set<String> getStringSet(final String key) {
        final String adapterKey = PrefsHelper.toKey(key);
        // A missing key gives null rather than an empty set.
        return PrefsHelper.getPrefs().getStringSet(adapterKey, null);
    }


    private static SharedPreferences getPrefs() {
        // Created on first use; later calls reuse the same instance.
        if (PrefsHelper.prefs == null) {
            PrefsHelper.prefs = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
        }

        return PrefsHelper.prefs;
    }


    public static void placeholder(String key) {
    }

    /**
     * key 的转换方式，当前原样返回
     *
     * @param key key
     */
    private static String toKey(String key) {
        return key;
    }

    private static String unwrapValue(String value) {
        return value;
    }

    public static String getString(final String key) {
        final String adapterKey = PrefsHelper.toKey(key);
        // Reads with a null default, logs the raw value and maps both missing and empty values to
        // null, so a stored "" reads back as null.
        final String value = PrefsHelper.getPrefs().getString(adapterKey, PrefsHelper.defaultString);
        LogUtil.logInfo("getString==" + value);
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        return PrefsHelper.unwrapValue(value);
    }


    public static void putBoolean(final String key, final boolean value) {
        final String adapterKey = PrefsHelper.toKey(key);
        PrefsHelper.getPrefs().edit().putBoolean(adapterKey, value).commit();
    }


    public static void putFloat(final String key, final float value) {
        final String adapterKey = PrefsHelper.toKey(key);
        PrefsHelper.getPrefs().edit().putFloat(adapterKey, value).commit();
    }


    public static void putInt(final String key, final int value) {
        final String adapterKey = PrefsHelper.toKey(key);
        PrefsHelper.getPrefs().edit().putInt(adapterKey, value).commit();
    }

    public static <T> void putList(final String key, final List<T> list) {
        // A null list is ignored and leaves any earlier value; an empty list is stored as "[]".
        if (list != null) {
            final Gson gson = new Gson();
            PrefsHelper.putString(key, gson.toJson(list));
        }
    }


    public static void putLong(final String key, final long value) {
        final String adapterKey = PrefsHelper.toKey(key);
        PrefsHelper.getPrefs().edit().putLong(adapterKey, value).commit();
    }


    public static void putObject(final String key, final Object object) {
        LogUtil.logInfo("putObject==key==" + key + "==object==" + object);
        // A null object is ignored; otherwise its Gson JSON goes through putString.
        if (object != null) {
            final Gson gson = new Gson();
            PrefsHelper.putString(key, gson.toJson(object));
        }
    }

    public static void putStringSet(final String key, final Set<String> value) {
        final String adapterKey = PrefsHelper.toKey(key);
        PrefsHelper.getPrefs().edit().putStringSet(adapterKey, value).commit();
    }


    public static void putString(final String key, final String value) {
        final String adapterKey = PrefsHelper.toKey(key);
        // The value also passes through toKey, which returns it unchanged.
        final String adapterValue = PrefsHelper.toKey(value);


        // Null or empty values are not written, so putString(key, "") leaves any old value in
        // place; remove clears a key.
        if (!TextUtils.isEmpty(adapterValue)) {
            LogUtil.logInfo("putString==key==" + adapterKey + "==object==" + adapterValue);
            PrefsHelper.getPrefs().edit().putString(adapterKey, adapterValue).commit();
        }
    }

    /**
     * This and the next three methods delegate unchanged to getString, putString, getBoolean and
     * putBoolean.
     */
    public static String getString2(final String key) {
        return getString(key);
    }

    public static void putString2(final String key, final String value) {
        putString(key, value);
    }

    public static boolean getBoolean2(final String key) {
        return getBoolean(key);
    }

    public static void putBoolean2(final String key, final boolean value) {
        putBoolean(key, value);
    }

    public static void remove(final String key) {
        // Only existing keys are removed, so removing an absent key writes nothing.
        if (PrefsHelper.contains(key)) {
            final String adapterKey = PrefsHelper.toKey(key);
            PrefsHelper.getPrefs().edit().remove(adapterKey).commit();
        }
    }


    public static void removeAll(final String[] keys) {
        // A null or empty array does nothing; otherwise each key is removed with its own commit.
        if (keys == null || keys.length == 0) {
            return;
        }

        for (int i = 0; i < keys.length; i++) {
            PrefsHelper.remove(keys[i]);
        }
    }
}
