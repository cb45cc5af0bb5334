/*
 * Wraps a declared method of the class described by BaseField, resolved by name and parameter
 * types on first use and then cached. invoke, getParamList, isEmpty and isNotEmpty all go through
 * getMethod, so any of them can trigger the lookup.
 */
package reflect;

import android.util.Log;

import app.kit.base.sys.version.AndroidVersion;

import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectMethod<T> extends BaseField {
    /**
     * 缓存的类方法
     */
    @Nullable
    private Method method;

    private final String tag = Reflection.getOrCreateKotlinClass(ReflectMethod.class).getSimpleName();

    public static Object invoke$default(ReflectMethod receiver, Object obj, Object[] args, int mask, Object defaultMarker) {
        // Kotlin default-argument bridge: bit 1 of mask means the receiver was omitted, so null is
        // passed, as for a static method.
        return receiver.invoke((mask & 1) != 0 ? null : obj, args);
    }

    @Nullable
    public final T invoke(@Nullable Object receiver, @NotNull Object ... params) {
        try {
            Method method = getMethod();
            // Null results from a void method, from a method that was never found, or from an
            // exception, which is printed and swallowed. Callers cannot tell these cases apart.
            return method != null ? (T) method.invoke(receiver, Arrays.copyOf(params, params.length)) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up the method once and caches it.
     */
    @Nullable
    public final Method getMethod() {
        if (!isInit() && method == null && hasEnabledInfo()) {
            try {
                setInit(true);
                Class cls = getCls();
                String name = getName();
                Class[] types = getParameterTypes();
                // getDeclaredMethod sees only methods declared on this class itself, not inherited
                // ones.
                method = cls.getDeclaredMethod(name, (Class<?>[]) Arrays.copyOf(
                        types, types.length));
                Method found = method;
                found.setAccessible(true);
            } catch (Throwable e) {
                Class cls = getCls();
                Log.e(tag, "not found " + (cls != null ? cls.getName() : null) + '.' + getName() + " in sdk version "
                        + AndroidVersion.getSdkVersion());
            }
        }
        return method;
    }

    @NotNull
    public final Class<?>[] getParamList() {
        Method method = getMethod();
        // Dereferences the lookup result directly, so the method must have been found; check
        // isNotEmpty first.
        Class<?>[] types = method.getParameterTypes();
        return types;
    }

    public final boolean isEmpty() {
        return getMethod() == null;
    }

    public final boolean isNotEmpty() {
        return getMethod() != null;
    }
}
