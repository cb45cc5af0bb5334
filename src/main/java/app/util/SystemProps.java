/*
 * Reads an Android system property by calling the hidden static
 * android.os.SystemProperties.get(String) through reflection and returning its result. Each
 * reflection failure is logged under the tag "error", and the method then returns the empty
 * string.
 */
package app.util;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemProps {

    // 获取系统属性
    public static String getSystemProperty(String key) {

        try {
            // The class is looked up by name at runtime because it is hidden from the public SDK.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method methodGet = systemProperties.getMethod("get", String.class);
            // get is static, so invoke takes a null receiver.
            return (String) methodGet.invoke(null, key);
        }
        catch (ClassNotFoundException e) {
            Log.e("error", "get error() ", e);
        }
        catch (NoSuchMethodException e) {
            Log.e("error", "get error() ", e);
        }
        catch (IllegalAccessException e) {
            Log.e("error", "get error() ", e);
        }
        catch (IllegalArgumentException e) {
            Log.e("error", "get error() ", e);
        }
        catch (InvocationTargetException e) {
            Log.e("error", "get error() ", e);
        }

        return "";
    }
}
