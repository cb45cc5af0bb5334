/*
 * Wraps a constructor of the class described by BaseField, found by reflection on first use and
 * then cached. isEmpty, isNotEmpty and newInstance all go through getCtr, so any of them can
 * trigger the lookup. newInstance then builds an instance or returns null.
 */
package reflect;

import android.util.Log;

import app.kit.base.sys.version.AndroidVersion;

import java.lang.reflect.Constructor;
import java.util.Arrays;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectConstructor<T> extends BaseField {
    /**
     * 类构造函数
     */
    private Constructor<?> ctr;
    /**
     * Stays 0 for a no-argument constructor. It is assigned before the lookup, so it keeps the
     * list length even if the lookup then fails.
     */
    private int argCount;

    private final String tag = Reflection.getOrCreateKotlinClass(ReflectConstructor.class).getSimpleName();

    /**
     * Looks up the constructor once and caches it.
     */
    private final Constructor<?> getCtr() {
        if (!isInit() && ctr == null && hasEnabledInfo()) {
            try {
                // The flag is set before the lookup, so a throw still marks it. Once isInit reads
                // true, later calls return the cached value (null after a failure) without
                // retrying.
                setInit(true);
                Class[] parameterTypes = getParameterTypes();
                Constructor declaredConstructor;
                if (parameterTypes.length == 0) {
                    declaredConstructor = getCls().getDeclaredConstructor();
                } else {
                    this.argCount = parameterTypes.length;
                    declaredConstructor = getCls().getDeclaredConstructor(
                            (Class<?>[]) Arrays.copyOf(parameterTypes, parameterTypes.length));
                }
                ctr = declaredConstructor;
                declaredConstructor.setAccessible(true);
            } catch (Throwable e) {
                Class cls = getCls();
                Log.e(tag, "not found Constructor of " + (cls != null ? cls.getName() : null)
                        + " in sdk version " + AndroidVersion.getSdkVersion());
            }
        }
        return ctr;
    }

    public final int getArgCount() {
        return argCount;
    }

    public final boolean isEmpty() {
        return getCtr() == null;
    }

    public final boolean isNotEmpty() {
        return getCtr() != null;
    }

    @Nullable
    public final T newInstance(@NotNull Object... params) {
        try {
            Constructor<?> constructor = getCtr();
            // Null here covers both a constructor that was never found and any exception from
            // construction, which is swallowed.
            return constructor != null ? (T) constructor.newInstance(Arrays.copyOf(params, params.length)) : null;
        } catch (Exception ignored) {
            return null;
        }
    }

}
