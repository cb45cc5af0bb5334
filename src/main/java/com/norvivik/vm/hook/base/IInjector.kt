/*
 * Contract for an installable hook: inject() may throw, and isFailed() reports its status.
 */
package com.norvivik.vm.hook.base

interface IInjector {

    fun isFailed(): Boolean

    @Throws(Throwable::class)
    fun inject()
}
