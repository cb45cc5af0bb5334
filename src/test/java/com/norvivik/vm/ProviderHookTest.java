package com.norvivik.vm;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.hook.ProviderTypeHolder;
import provider.hook.DefaultProviderHook;
import provider.hook.ProviderHookHandler;
import provider.hook.SettingsProviderHook;

@RunWith(RobolectricTestRunner.class)
public class ProviderHookTest {

    /** The hook is picked by the exact authority, forwards calls to the provider, and is not wrapped twice. */
    @Test
    public void hookIsPickedByAuthority() {
        IBinder binder = new Binder();
        Class<?> type = ProviderTypeHolder.INSTANCE.getTYPE();
        IInterface provider = (IInterface) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getName().equals("asBinder") ? binder : null);

        IInterface settings = ProviderHookHandler.Companion.hookProvider("settings", provider);
        assertTrue(Proxy.getInvocationHandler(settings) instanceof SettingsProviderHook);
        assertSame(binder, settings.asBinder());
        assertSame(settings, ProviderHookHandler.Companion.hookProvider("settings", settings));

        IInterface other = ProviderHookHandler.Companion.hookProvider("settings.other", provider);
        assertTrue(Proxy.getInvocationHandler(other) instanceof DefaultProviderHook);
    }

    /** A provider call that fails passes its error on to the caller instead of a null. */
    @Test
    public void aFailingProviderCallThrowsItsError() {
        Class<?> type = ProviderTypeHolder.INSTANCE.getTYPE();
        IInterface provider = (IInterface) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    throw new SecurityException("no access");
                });

        IInterface hooked = ProviderHookHandler.Companion.hookProvider("settings", provider);
        assertThrows(SecurityException.class, hooked::asBinder);
    }
}
