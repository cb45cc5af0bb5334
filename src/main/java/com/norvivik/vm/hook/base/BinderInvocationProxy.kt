/*
 * Ties a BinderInvocation into the injector lifecycle. inject puts the replacement binder in
 * ServiceManager's cache under the service name, and isFailed reports whether that cache entry is
 * still the replacement.
 */
package com.norvivik.vm.hook.base

import android.os.IInterface
import reflect.android.os.RServiceManager

/** An injector that hooks a system service by putting its BinderInvocation's binder in ServiceManager. */
open class BinderInvocationProxy(base: IInterface?, serviceName: String) :
    MethodInvocationProxy<BinderInvocation>(BinderInvocation(base, serviceName)) {

    /** A hook for the service's interface of the given name (e.g. "android.app.IAlarmManager"). */
    constructor(interfaceName: String, serviceName: String) :
        this(BinderInvocation.asInterface(interfaceName, serviceName), serviceName)

    override fun inject() {
        invocation.registerService()
    }

    /**
     * Compared by identity. When the service was missing, replacement and the cache entry can both
     * be null, which counts as not failed.
     */
    override fun isFailed(): Boolean =
        RServiceManager.sCache.get()?.get(invocation.serviceName) !== invocation.replacement
}
