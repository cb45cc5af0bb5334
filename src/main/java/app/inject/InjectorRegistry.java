/*
 * Holds one injector per concrete class and lets callers re-run an injector that reports failure.
 * addInjector keeps the first instance registered for a class and returns its argument either way.
 * checkFailed looks up an injector by class and calls inject only when isFailed is true, printing
 * any error.
 */
package app.inject;

import app.hook.proxy.IInjector;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class InjectorRegistry {

    private static final HashMap<Class<?>, IInjector> injectors = new HashMap<>();

    @NotNull
    public static final InjectorRegistry instance = new InjectorRegistry();

    @NotNull
    public static IInjector addInjector(@NotNull IInjector iInjector) {
        HashMap<Class<?>, IInjector> hashMap = injectors;
        // A second instance of a class that is already registered is returned to the caller but
        // not stored.
        if (hashMap.get(iInjector.getClass()) == null) {
            hashMap.put(iInjector.getClass(), iInjector);
        }
        return iInjector;
    }

    public static <T extends IInjector> void checkFailed(@NotNull Class<T> clazz) {
        // The lookup matches the exact runtime class that was used as the key in addInjector.
        IInjector invocation = injectors.get(clazz);
        if (invocation != null && invocation.isFailed()) {
            try {
                invocation.inject();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private InjectorRegistry() {
    }
}
