/*
 * Holds one injector per concrete class in a process-wide map, runs them all on request, and lets
 * a caller look one up by class and re-run it when it reports failure.
 */
package com.norvivik.vm.core

import com.norvivik.vm.hook.base.IInjector

object InvocationManager {
    private val injectors: HashMap<Class<*>, IInjector> = HashMap()

    @Throws(Throwable::class)
    fun injectAll() {
        // HashMap iteration decides the order of inject calls, not registration order; the first
        // injector that throws stops the loop and the exception reaches the caller.
        for (injector in injectors.values) {
            injector.inject()
        }
    }

    fun addInjector(iInjector: IInjector) {
        // A second injector of an already registered class is ignored, so the first one stays.
        val check = injectors[iInjector.javaClass]
        if (check != null) {
            return
        }
        injectors[iInjector.javaClass] = iInjector
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : IInjector> findInjector(clz: Class<T>): T? {
        // Lookup uses the exact class given at registration, so an interface or superclass key
        // returns null.
        return injectors[clz] as T?
    }

    fun <T : IInjector> checkFailed(clazz: Class<T>) {
        val inject = findInjector(clazz)
        // Only a registered injector that reports failure is re-run, and its exception is printed
        // rather than rethrown.
        if (inject != null && inject.isFailed()) {
            try {
                inject.inject()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
