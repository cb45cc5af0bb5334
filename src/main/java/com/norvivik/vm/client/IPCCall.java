/*
 * Wraps a target in one of two modes. Built from an IBinder, it sends numbered requests with
 * Bundle payloads through IIPCCall via call, and valid reports whether that is possible. Built
 * from a plain object, it calls that object's public methods by name through reflection via the
 * invoke overloads. These take zero to eight arguments, each paired with its declared class. Every
 * failure in either path is logged, printed and turned into a null result. proxyIPCObject applies
 * the same by-name reflection to a whole interface.
 */
package com.norvivik.vm.client;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class IPCCall {
    /**
     * Non-null only in binder mode with a non-null binder; the object constructor leaves it null.
     */
    private final IIPCCall _call;
    private final Object _object;

    public IPCCall(IBinder binder) {
        // The binder is also kept as the reflection target, so invoke on a binder-mode instance
        // reflects on the IBinder object itself.
        _object = binder;
        // asInterface returns null for a null binder, which leaves this instance invalid.
        _call = IIPCCall.Stub.asInterface(binder);
    }

    // Wraps a plain object for reflective calls; the int only selects this overload.
    public IPCCall(Object object, int force_ignored) {
        _object = object;
        _call = null;
    }

    public Object object() {
        return _object;
    }

    /**
     * Returns null both when there is no binder and when the remote call throws, so callers cannot
     * tell an empty reply from a failure.
     */
    public Bundle call(int method, Bundle bundle) {
        if (_call != null) {
            try {
                return _call.call(method, bundle);
            } catch (Throwable t) {
                Log.e("!!IPCCall!!", "call: " + t.getMessage());
                t.printStackTrace();
            }
        }
        return null;
    }

    public boolean valid() {
        return _call != null;
    }

    /**
     * getMethod finds only public methods, including inherited ones, and needs exact parameter
     * types. The result is cast unchecked to T, so a wrong type surfaces as ClassCastException at
     * the caller's assignment, not here.
     */
    public <T> T invoke(String methodName) {
        T ret = null;
        if (_object != null) {
            try {
                final Method method = _object.getClass().getMethod(methodName);
                ret = (T)method.invoke(_object);
            } catch (Throwable t) {
                Log.e("!!IPCCall!!", "invoke0: " + t.getMessage());
                t.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * c1 must be the parameter's declared type: pass boolean.class for a method taking boolean,
     * and Activity.class for one taking Activity even when a1 is a subclass. The higher-arity
     * overloads below follow the same rules with more pairs.
     */
    public <T, T1> T invoke(String methodName, Class<T1> c1, T1 a1) {
        T ret = null;
        if (_object != null) {
            try {
                final Method method = _object.getClass().getMethod(methodName, c1);
                ret = (T)method.invoke(_object, a1);
            } catch (Throwable t) {
                // An exception thrown by the target method arrives wrapped in
                // InvocationTargetException, whose own message is usually null, so the cause is
                // seen in the printed trace.
                Log.e("!!IPCCall!!", "invoke1: " + t.getMessage());
                t.printStackTrace();
            }
        }
        return ret;
    }

    public <T, T1, T2> T invoke(String methodName, Class<T1> c1, T1 a1, Class<T2> c2, T2 a2) {
        T ret = null;
        if (_object != null) {
            try {
                final Method method = _object.getClass().getMethod(methodName, c1, c2);
                ret = (T)method.invoke(_object, a1, a2);
            } catch (Throwable t) {
                Log.e("!!IPCCall!!", "invoke2: " + t.getMessage());
                t.printStackTrace();
            }
        }
        return ret;
    }

    public <T, T1, T2, T3> T invoke(String methodName, Class<T1> c1, T1 a1, Class<T2> c2, T2 a2, Class<T3> c3, T3 a3) {
        T ret = null;
        if (_object != null) {
            try {
                final Method method = _object.getClass().getMethod(methodName, c1, c2, c3);
                ret = (T)method.invoke(_object, a1, a2, a3);
            } catch (Throwable t) {
                Log.e("!!IPCCall!!", "invoke3: " + t.getMessage());
                t.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * A null argument is accepted for reference parameters but not for a primitive one; the
     * resulting IllegalArgumentException is caught like any other failure.
     */
    public <T, T1, T2, T3, T4> T invoke(String methodName, Class<T1> c1, T1 a1, Class<T2> c2, T2 a2, Class<T3> c3, T3 a3, Class<T4> c4, T4 a4) {
        T ret = null;
        if (_object != null) {
            try {
                final Method method = _object.getClass().getMethod(methodName, c1, c2, c3, c4);
                ret = (T)method.invoke(_object, a1, a2, a3, a4);
            } catch (Throwable t) {
                Log.e("!!IPCCall!!", "invoke4: " + t.getMessage());
                t.printStackTrace();
            }
        }
        return ret;
    }

    public <T, T1, T2, T3, T4, T5> T invoke(String methodName, Class<T1> c1, T1 a1, Class<T2> c2, T2 a2, Class<T3> c3, T3 a3, Class<T4> c4, T4 a4, Class<T5> c5, T5 a5) {
        T ret = null;
        if (_object != null) {
            try {
                final Method method = _object.getClass().getMethod(methodName, c1, c2, c3, c4, c5);
                ret = (T)method.invoke(_object, a1, a2, a3, a4, a5);
            } catch (Throwable t) {
                Log.e("!!IPCCall!!", "invoke5: " + t.getMessage());
                t.printStackTrace();
            }
        }
        return ret;
    }

    public <T, T1, T2, T3, T4, T5, T6> T invoke(String methodName, Class<T1> c1, T1 a1, Class<T2> c2, T2 a2, Class<T3> c3, T3 a3, Class<T4> c4, T4 a4, Class<T5> c5, T5 a5, Class<T6> c6, T6 a6) {
        T ret = null;
        if (_object != null) {
            try {
                final Method method = _object.getClass().getMethod(methodName, c1, c2, c3, c4, c5, c6);
                ret = (T)method.invoke(_object, a1, a2, a3, a4, a5, a6);
            } catch (Throwable t) {
                Log.e("!!IPCCall!!", "invoke6: " + t.getMessage());
                t.printStackTrace();
            }
        }
        return ret;
    }

    public <T, T1, T2, T3, T4, T5, T6, T7> T invoke(String methodName, Class<T1> c1, T1 a1, Class<T2> c2, T2 a2, Class<T3> c3, T3 a3, Class<T4> c4, T4 a4, Class<T5> c5, T5 a5, Class<T6> c6, T6 a6, Class<T7> c7, T7 a7) {
        T ret = null;
        if (_object != null) {
            try {
                final Method method = _object.getClass().getMethod(methodName, c1, c2, c3, c4, c5, c6, c7);
                ret = (T)method.invoke(_object, a1, a2, a3, a4, a5, a6, a7);
            } catch (Throwable t) {
                Log.e("!!IPCCall!!", "invoke7: " + t.getMessage());
                t.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Eight pairs is the largest arity; a method with more parameters cannot be reached through
     * invoke.
     */
    public <T, T1, T2, T3, T4, T5, T6, T7, T8> T invoke(String methodName, Class<T1> c1, T1 a1, Class<T2> c2, T2 a2, Class<T3> c3, T3 a3, Class<T4> c4, T4 a4, Class<T5> c5, T5 a5, Class<T6> c6, T6 a6, Class<T7> c7, T7 a7, Class<T8> c8, T8 a8) {
        T ret = null;
        if (_object != null) {
            try {
                final Method method = _object.getClass().getMethod(methodName, c1, c2, c3, c4, c5, c6, c7, c8);
                ret = (T)method.invoke(_object, a1, a2, a3, a4, a5, a6, a7, a8);
            } catch (Throwable t) {
                Log.e("!!IPCCall!!", "invoke8: " + t.getMessage());
                t.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Builds a dynamic proxy implementing cls. Every call on it, including toString, equals and
     * hashCode, is forwarded to the method with the same name and parameter types on object. cls
     * must be an interface visible from IPCCall's class loader.
     */
    public static <T> T proxyIPCObject(final Class<T> cls, final Object object) {
        return (T) Proxy.newProxyInstance(IPCCall.class.getClassLoader(), new Class[]{cls}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Every forwarded call is logged at error level by interface and method name.
                Log.e("!!IPCCall", cls.getSimpleName() + "." + method.getName() + "()");
                Object ret = null;
                try {
                    // Looked up fresh on each call, with no caching.
                    final Method other = object.getClass().getMethod(method.getName(), method.getParameterTypes());
                    ret = other.invoke(object, args);
                } catch (Throwable t) {
                    Log.e("!!IPCCall!!", String.valueOf(t.getMessage()));
                    t.printStackTrace();
                }
                return ret;
            }
        });
    }
}
