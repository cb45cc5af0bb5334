/*
 * Captures the real binder of a named system service when built, and wraps it in a binder that
 * forwards every call except queryLocalInterface, which returns the hooked proxy interface.
 * registerService installs that wrapper in ServiceManager's cache, so later lookups by name get
 * it.
 */
package com.norvivik.vm.hook.base

import android.os.IBinder
import android.os.IInterface
import reflect.android.os.RServiceManager

/**
 * A MethodInvocation over a system service's binder interface. The replacement binder stands for
 * the original one but hands out the hooked interface; registerService puts it in
 * ServiceManager's cache, where the framework's managers fetch their service.
 */
open class BinderInvocation(base: IInterface?, val serviceName: String) : MethodInvocation<IInterface>(base) {
    /**
     * Read once at construction. It is null when the service is not registered; then replacement
     * is null too and registerService does nothing.
     */
    val original: IBinder? = RServiceManager.getService.call(null, serviceName)

    val replacement: IBinder? = original?.let { HookedBinder(it) }

    private inner class HookedBinder(base: IBinder) : IBinder by base {
        /**
         * Returns the proxy for any descriptor, so asInterface on this binder in the same process
         * yields the hooked interface rather than a wrapper over the real binder.
         */
        override fun queryLocalInterface(descriptor: String): IInterface? = getProxyInterface()
    }

    fun registerService(name: String = serviceName) {
        if (replacement != null) RServiceManager.sCache.get()?.put(name, replacement)
    }

    companion object {
        /** The service's interface as its Stub.asInterface gives it; null when the service is missing. */
        fun asInterface(interfaceName: String, serviceName: String): IInterface? = try {
            Class.forName("$interfaceName\$Stub").getMethod("asInterface", IBinder::class.java)
                .invoke(null, RServiceManager.getService.call(null, serviceName)) as IInterface?
        } catch (e: Throwable) {
            null
        }
    }
}
