/*
 * Forwards each proxied call to base with Binder calling identity cleared, restoring it
 * afterwards.
 */
package com.norvivik.vm.ipc

import android.os.Binder

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.Arrays

internal class BaseInvocationHandler(private val base: Any) : InvocationHandler {
    @Throws(Throwable::class)
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        val token = Binder.clearCallingIdentity()
        try {
            return method.invoke(base, *(if (args == null) arrayOf<Any?>() else Arrays.copyOf(args, args.size)))
        } catch (e: Throwable) {
            // Reflection wraps a thrown exception in InvocationTargetException, so its cause is
            // rethrown; an exception with no cause is rethrown as it is.
            var cause = e
            val c: Throwable? = e.cause
            if (null != c) {
                cause = c
            }
            throw cause
        } finally {
            Binder.restoreCallingIdentity(token)
        }
    }
}
