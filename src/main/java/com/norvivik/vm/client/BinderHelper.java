/*
 * Hides API-level differences in two Binder-related jobs: calling a content provider's call
 * method, and storing or reading an IBinder inside a Bundle. getCall and putCall build on the
 * Bundle pair. With them an IIPCCall binder can travel in a Bundle and be rewrapped as an IPCCall
 * on the other side.
 */
package com.norvivik.vm.client;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.Method;

public class BinderHelper {
    /**
     * Reflective handle to Bundle's hidden putIBinder, looked up once on pre-API-18 devices and
     * reused; stays null if the lookup failed.
     */
    private static Method method_putIBinder = null;


    /**
     * Returns the provider's reply Bundle. On API 17 and above it returns null when the call
     * fails, because errors are printed rather than thrown.
     */
    public static Bundle callContentResolver(Context context, Uri uri, String method, String arg, Bundle extras) {
        Bundle ret = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ContentProviderClient client = null;
            try {
                // An unstable client keeps this process alive if the provider's process dies. A
                // null client makes the next line throw, which the catch turns into a null result.
                client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                ret = client.call(method, arg, extras);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // close() only exists from API 24; release() does the same job on older levels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (client != null) {
                        try {
                            client.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (client != null) {
                        try {
                            client.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // Below API 17 exceptions from the provider reach the caller.
            ret = context.getContentResolver().call(uri, method, arg, extras);
        }
        return ret;
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bundle.putBinder(key, binder);
            } else {
                // Double-checked so only one thread performs the lookup; a failed lookup leaves
                // the field null and is retried on the next call.
                if (method_putIBinder == null) {
                    synchronized (BinderHelper.class) {
                        if (method_putIBinder == null) {
                            try {
                                method_putIBinder = bundle.getClass().getDeclaredMethod("putIBinder", String.class, IBinder.class);
                                method_putIBinder.setAccessible(true);
                            } catch (NoSuchMethodException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // If no method was found the binder is dropped without any error reaching the
                // caller.
                if (method_putIBinder != null) {
                    try {
                        method_putIBinder.invoke(bundle, key, binder);
                    } catch(Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        }
    }

    public static IBinder getBinder(Bundle bundle, String key) {
        if (bundle == null) return null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return bundle.getBinder(key);
        }

        // Bundle.get returns any type, so the instanceof check below turns a missing key or a
        // non-binder value into null.
        Object obj = null;
        try {
            obj = bundle.get(key);
        } catch(Throwable t) {
            t.printStackTrace();
        }

        if (obj instanceof IBinder) {
            return (IBinder)obj;
        }
        return null;
    }

    /**
     * Always returns an IPCCall, even for a missing binder; check valid() to tell whether it can
     * send calls.
     */
    public static IPCCall getCall(Bundle bundle, String key) {
        return new IPCCall(getBinder(bundle, key));
    }

    /**
     * A null value stores nothing, so the key stays absent and getCall on the other side yields an
     * invalid IPCCall.
     */
    public static void putCall(Bundle bundle, String key, IIPCCall value) {
        if (value != null) {
            putBinder(bundle, key, value.asBinder());
        }
    }
}
