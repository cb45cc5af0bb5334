package com.norvivik.vm.hook.proxies.notification;

import android.os.IInterface;
import android.util.Log;

import com.norvivik.vm.hook.annotation.Agent;

import app.inject.VmCore;
import hook.args.ArgReplacer;
import app.hook.proxy.HookInjector;
import app.hook.proxy.HookInvocation;
import app.hook.proxy.NamedMethodProxy;
import app.engine.runtime.util.file.FileUtils;
import app.engine.runtime.util.os.AndroidVersion;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mirror.android.app.ServiceManager2;
import reflect.ReflectMethod;

@Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0011\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u001a\u0010\u0006J\u000f\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\n\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\n\u0010\u0006J3\u0010\u0011\u001a\u0004\u0018\u00010\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\u000e\u001a\u00020\r2\u000e\u0010\u0010\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\u000fH\u0007\u00a2\u0006\u0004\b\u0011\u0010\u0012J3\u0010\u0013\u001a\u0004\u0018\u00010\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\u000e\u001a\u00020\r2\u000e\u0010\u0010\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\u000fH\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0012J3\u0010\u0014\u001a\u0004\u0018\u00010\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\u000e\u001a\u00020\r2\u000e\u0010\u0010\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\u000fH\u0007\u00a2\u0006\u0004\b\u0014\u0010\u0012J3\u0010\u0015\u001a\u0004\u0018\u00010\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\u000e\u001a\u00020\r2\u000e\u0010\u0010\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\u000fH\u0007\u00a2\u0006\u0004\b\u0015\u0010\u0012J3\u0010\u0016\u001a\u0004\u0018\u00010\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\u000e\u001a\u00020\r2\u000e\u0010\u0010\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\u000fH\u0007\u00a2\u0006\u0004\b\u0016\u0010\u0012R\u0018\u0010\u0018\u001a\u0004\u0018\u00010\u00178\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0019\u00a8\u0006\u001b", d2 = {"Lcom/norvivik/vm/hook/proxies/notification/NotificationManagerInvocation;", "Lcom/norvivik/vm/hook/base/MethodInvocationProxy;", "Lcom/norvivik/vm/hook/base/MethodInvocation;", "Landroid/os/IInterface;", "Lj/u1;", "inject", "()V", "", "isFailed", "()Z", "bindMethods", "", "who", "Ljava/lang/reflect/Method;", "method", "", "args", "getNotificationChannels", "(Ljava/lang/Object;Ljava/lang/reflect/Method;[Ljava/lang/Object;)Ljava/lang/Object;", "getNotificationChannel", "cancelNotificationWithTag", "cancelAllNotifications", "enqueueNotificationWithTag", "", "TAG", "Ljava/lang/String;", "<init>", "lib_release"}, k = 1, mv = {1, 4, 2})
public final class NotificationManagerInvocation extends HookInjector<HookInvocation<IInterface>> {
    private final String TAG = Reflection.d(NotificationManagerInvocation.class).m();

    public NotificationManagerInvocation() {
        super(new HookInvocation<>(ReflectMethod.callWithDefaults(ServiceManager2.INSTANCE.getGetService(), null, new Object[0], 1, null)));
    }

    @Override
    public final void bindMethods() {
        super.bindMethods();
        bindMethodFromObject(this);
        addMethodProxy(new NamedMethodProxy("enqueueToast"));
        addMethodProxy(new NamedMethodProxy("enqueueTextToast"));
        addMethodProxy(new NamedMethodProxy("cancelToast"));
        addMethodProxy(new NamedMethodProxy("finishToken"));
        AndroidVersion androidVersion = AndroidVersion.INSTANCE;
        if (AndroidVersion.isAtLeast(24)) {
            addMethodProxy(new NamedMethodProxy("removeAutomaticZenRules"));
            addMethodProxy(new NamedMethodProxy("getImportance"));
            addMethodProxy(new NamedMethodProxy("areNotificationsEnabled"));
            addMethodProxy(new NamedMethodProxy("setNotificationPolicy"));
            addMethodProxy(new NamedMethodProxy("getNotificationPolicy"));
            addMethodProxy(new NamedMethodProxy("isNotificationPolicyAccessGrantedForPackage"));
        }
        if (AndroidVersion.isAtLeast(26)) {
            addMethodProxy(new NamedMethodProxy("createNotificationChannels"));
            addMethodProxy(new NamedMethodProxy("createNotificationChannelGroups"));
            addMethodProxy(new NamedMethodProxy("getNotificationChannelGroups"));
            addMethodProxy(new NamedMethodProxy("deleteNotificationChannelGroup"));
            addMethodProxy(new NamedMethodProxy("deleteNotificationChannel"));
        }
        FileUtils fileUtils = FileUtils.INSTANCE;
        if (FileUtils.isEdgeSupported()) {
            addMethodProxy(new NamedMethodProxy("removeEdgeNotification"));
        }
    }

    @Agent
    @Nullable
    public final Object cancelAllNotifications(@Nullable Object who, @NotNull Method method, @NotNull Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(args, "args");
        ArgReplacer argReplacer = ArgReplacer.INSTANCE;
        ArgReplacer.findFirstAppPkg(args);
        return method.invoke(who, Arrays.copyOf(args, args.length));
    }

    @Agent
    @Nullable
    public final Object cancelNotificationWithTag(@Nullable Object who, @NotNull Method method, @NotNull Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(args, "args");
        ArgReplacer argReplacer = ArgReplacer.INSTANCE;
        ArgReplacer.findFirstAppPkg(args);
        return method.invoke(who, Arrays.copyOf(args, args.length));
    }

    @Agent
    @Nullable
    public final Object enqueueNotificationWithTag(@Nullable Object who, @NotNull Method method, @NotNull Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(args, "args");
        ArgReplacer argReplacer = ArgReplacer.INSTANCE;
        ArgReplacer.findFirstAppPkg(args);
        return method.invoke(who, Arrays.copyOf(args, args.length));
    }

    @Agent
    @Nullable
    public final Object getNotificationChannel(@Nullable Object who, @NotNull Method method, @NotNull Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(args, "args");
        ArgReplacer argReplacer = ArgReplacer.INSTANCE;
        ArgReplacer.replaceFirstUserId(args);
        AndroidVersion androidVersion = AndroidVersion.INSTANCE;
        ArgReplacer.replaceSequenceAppPkg(args, AndroidVersion.isAtLeast(29) ? 2 : 1);
        ArgReplacer.findFirstAppPkg(args);
        return method.invoke(who, Arrays.copyOf(args, args.length));
    }

    @Agent
    @Nullable
    public final Object getNotificationChannels(@Nullable Object who, @NotNull Method method, @NotNull Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(args, "args");
        AndroidVersion androidVersion = AndroidVersion.INSTANCE;
        if (AndroidVersion.isAtLeast(29)) {
            VmCore vmCore = VmCore.INSTANCE;
            args[0] = VmCore.getHostPackageName();
            args[1] = VmCore.getHostPackageName();
            ArgReplacer argReplacer = ArgReplacer.INSTANCE;
            ArgReplacer.replaceFirstUserId(args);
        } else {
            ArgReplacer argReplacer2 = ArgReplacer.INSTANCE;
            ArgReplacer.replaceFirstUserId(args);
            ArgReplacer.findFirstAppPkg(args);
        }
        return method.invoke(who, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void inject() {
        ServiceManager2.INSTANCE.getSService().set(null, getInvocation().proxy);
        mirror.android.internal.StaticServiceRef.INSTANCE.getSService().set(null, getInvocation().proxy);
        Log.d(this.TAG, this.TAG + " inject");
    }

    @Override
    public final boolean isFailed() {
        return !Intrinsics.areEqual((IInterface) ReflectMethod.callWithDefaults(ServiceManager2.INSTANCE.getGetService(), null, new Object[0], 1, null), (IInterface) getInvocation().proxy);
    }
}
