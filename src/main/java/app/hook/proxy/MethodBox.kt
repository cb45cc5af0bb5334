/*
 * Holds a reflective call for later; invoke() runs method on base with the stored args.
 */
package app.hook.proxy

import java.lang.reflect.Method

/** A reflective call held until invoke(): method on base with args. */
class MethodBox(private val method: Method, private val base: Any?, private val args: Array<Any?>) {
    fun invoke(): Any? = method.invoke(base, *args)
}
