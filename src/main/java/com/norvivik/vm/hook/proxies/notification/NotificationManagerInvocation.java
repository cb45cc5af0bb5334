/*
 * Routes the platform notification service's calls through a proxy so their arguments can be
 * rewritten before they reach the real service. The constructor wraps the service object returned
 * by the static getService call. bindMethods registers this class's @Agent handlers, plus proxies
 * by method name that depend on API level and edge support. inject installs the proxy into the
 * static service fields of NotificationManager and Toast, and isFailed later checks whether
 * service lookups still return that proxy. Each handler adjusts the argument array and then
 * invokes the real method with a copy of it.
 */
package com.norvivik.vm.hook.proxies.notification;

import android.os.IInterface;
import android.util.Log;

import com.norvivik.vm.hook.annotation.Agent;

import com.norvivik.vm.core.VirtualCore;
import hook.args.ArgReplacer;
import com.norvivik.vm.hook.base.MethodInvocationProxy;
import com.norvivik.vm.hook.base.MethodInvocation;
import com.norvivik.vm.hook.base.ReplaceCallingPkgMethodProxy;
import app.engine.runtime.util.file.FileUtils;
import com.norvivik.vm.helper.adapter.Version;

import java.util.Objects;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reflect.android.app.RNotificationManager;
import reflect.android.widget.RToast;

public final class NotificationManagerInvocation extends MethodInvocationProxy<MethodInvocation<IInterface>> {
    private final String TAG = NotificationManagerInvocation.class.getSimpleName();

    public NotificationManagerInvocation() {
        // getService is static, so it is called with a null receiver; the object it returns is
        // what the proxy forwards calls to.
        super(new MethodInvocation<>(RNotificationManager.INSTANCE.getGetService().call(null)));
    }

    @Override
    public final void bindMethods() {
        // Parent bindings run first, then this object's own handlers, then the proxies registered
        // by method name.
        super.bindMethods();
        bindMethodFromObject(this);
        // These four toast-related proxies are registered on every API level, unlike the gated
        // groups below.
        addMethodProxy(new ReplaceCallingPkgMethodProxy("enqueueToast"));
        addMethodProxy(new ReplaceCallingPkgMethodProxy("enqueueTextToast"));
        addMethodProxy(new ReplaceCallingPkgMethodProxy("cancelToast"));
        addMethodProxy(new ReplaceCallingPkgMethodProxy("finishToken"));
        Version androidVersion = Version.INSTANCE;
        // API 24 and later add the automatic zen rule, importance and notification policy methods.
        if (Version.INSTANCE.isAtLeast(24)) {
            addMethodProxy(new ReplaceCallingPkgMethodProxy("removeAutomaticZenRules"));
            addMethodProxy(new ReplaceCallingPkgMethodProxy("getImportance"));
            addMethodProxy(new ReplaceCallingPkgMethodProxy("areNotificationsEnabled"));
            addMethodProxy(new ReplaceCallingPkgMethodProxy("setNotificationPolicy"));
            addMethodProxy(new ReplaceCallingPkgMethodProxy("getNotificationPolicy"));
            addMethodProxy(new ReplaceCallingPkgMethodProxy("isNotificationPolicyAccessGrantedForPackage"));
        }
        // Channel and channel group methods are proxied only from API 26.
        if (Version.INSTANCE.isAtLeast(26)) {
            addMethodProxy(new ReplaceCallingPkgMethodProxy("createNotificationChannels"));
            addMethodProxy(new ReplaceCallingPkgMethodProxy("createNotificationChannelGroups"));
            addMethodProxy(new ReplaceCallingPkgMethodProxy("getNotificationChannelGroups"));
            addMethodProxy(new ReplaceCallingPkgMethodProxy("deleteNotificationChannelGroup"));
            addMethodProxy(new ReplaceCallingPkgMethodProxy("deleteNotificationChannel"));
        }
        FileUtils fileUtils = FileUtils.INSTANCE;
        // removeEdgeNotification gets a proxy only when FileUtils reports edge support.
        if (FileUtils.isEdgeSupported()) {
            addMethodProxy(new ReplaceCallingPkgMethodProxy("removeEdgeNotification"));
        }
    }

    @Agent
    @Nullable
    public final Object cancelAllNotifications(@Nullable Object who, @NotNull Method method, @NotNull Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        Objects.requireNonNull(method, "method");
        Objects.requireNonNull(args, "args");
        ArgReplacer argReplacer = ArgReplacer.INSTANCE;
        // args is handed to ArgReplacer before forwarding. The real method then receives a shallow
        // copy of args, so the reflective call gets its own array.
        ArgReplacer.findFirstAppPkg(args);
        return method.invoke(who, Arrays.copyOf(args, args.length));
    }

    @Agent
    @Nullable
    public final Object cancelNotificationWithTag(@Nullable Object who, @NotNull Method method, @NotNull Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        Objects.requireNonNull(method, "method");
        Objects.requireNonNull(args, "args");
        ArgReplacer argReplacer = ArgReplacer.INSTANCE;
        ArgReplacer.findFirstAppPkg(args);
        return method.invoke(who, Arrays.copyOf(args, args.length));
    }

    @Agent
    @Nullable
    public final Object enqueueNotificationWithTag(@Nullable Object who, @NotNull Method method, @NotNull Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        Objects.requireNonNull(method, "method");
        Objects.requireNonNull(args, "args");
        ArgReplacer argReplacer = ArgReplacer.INSTANCE;
        ArgReplacer.findFirstAppPkg(args);
        return method.invoke(who, Arrays.copyOf(args, args.length));
    }

    @Agent
    @Nullable
    public final Object getNotificationChannel(@Nullable Object who, @NotNull Method method, @NotNull Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        Objects.requireNonNull(method, "method");
        Objects.requireNonNull(args, "args");
        ArgReplacer argReplacer = ArgReplacer.INSTANCE;
        // The user id is replaced before the package sequence. On API 29 and later
        // replaceSequenceAppPkg is passed 2, and before that 1; for example, on API 30 it receives
        // 2.
        ArgReplacer.replaceFirstUserId(args);
        Version androidVersion = Version.INSTANCE;
        ArgReplacer.replaceSequenceAppPkg(args, Version.INSTANCE.isAtLeast(29) ? 2 : 1);
        ArgReplacer.findFirstAppPkg(args);
        return method.invoke(who, Arrays.copyOf(args, args.length));
    }

    @Agent
    @Nullable
    public final Object getNotificationChannels(@Nullable Object who, @NotNull Method method, @NotNull Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        Objects.requireNonNull(method, "method");
        Objects.requireNonNull(args, "args");
        Version androidVersion = Version.INSTANCE;
        // From API 29 the first two parameters are set directly to the host package name. args
        // must hold at least two elements here, or the writes throw
        // ArrayIndexOutOfBoundsException.
        if (Version.INSTANCE.isAtLeast(29)) {
            VirtualCore vmCore = VirtualCore.INSTANCE;
            args[0] = vmCore.getHostPackageName();
            args[1] = vmCore.getHostPackageName();
            ArgReplacer argReplacer = ArgReplacer.INSTANCE;
            ArgReplacer.replaceFirstUserId(args);
        } else {
            // Before API 29 only the user id and app package rewriting applies, with no direct
            // writes into args.
            ArgReplacer argReplacer2 = ArgReplacer.INSTANCE;
            ArgReplacer.replaceFirstUserId(args);
            ArgReplacer.findFirstAppPkg(args);
        }
        return method.invoke(who, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void inject() {
        // Both static sService fields are written with a null receiver, so later
        // NotificationManager and Toast calls in this process go through the proxy.
        RNotificationManager.INSTANCE.getSService().set(null, getInvocation().getProxyInterface());
        RToast.INSTANCE.getSService().set(null, getInvocation().getProxyInterface());
        Log.d(this.TAG, this.TAG + " inject");
    }

    @Override
    public final boolean isFailed() {
        // Reports failure whenever getService returns something other than the installed proxy,
        // for example if the cached field was reset after inject.
        return !Objects.equals(RNotificationManager.INSTANCE.getGetService().call(null), getInvocation().getProxyInterface());
    }
}
