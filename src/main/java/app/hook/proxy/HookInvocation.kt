/*
 * Builds a dynamic proxy over every interface of the base object's class and sends each call
 * through a map of handlers keyed by method name. Names without a handler fall through to the same
 * method on the base object, with optional logging. When the base object is null, no proxy is
 * created.
 */
package app.hook.proxy

import android.text.TextUtils
import android.util.Log
import hook.args.ArgReplacer
import app.utils.LogHelper
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy

open class HookInvocation<T>(private var baseObject: T?, vararg proxyInterfaces: Class<*>) {

    private val logTag: String = HookInvocation::class.simpleName!!


    /**
     * Only the name is used as the key, so all overloads of a method share one handler.
     */
    private val hooks: HashMap<String, MethodProxy2> = HashMap()
    var proxy: T? = null
        private set

    init {
        proxy = baseObject?.let {
            it.javaClass.let { hostClass ->
                val interfaces = HashSet<Class<*>>()
                ArgReplacer.getAllInterfaces(hostClass, interfaces)
                Proxy.newProxyInstance(
                    hostClass.classLoader,
                    interfaces.toTypedArray(),
                    MethodInvocationHandler()
                )
            } as T?
        }

    }

    /**
     * The first handler for a name wins. Later ones are warned about and dropped, yet still
     * returned. A null proxy or one with an empty name is ignored.
     */
    fun addMethodProxy(methodProxy: MethodProxy2?): MethodProxy2? {
        if (methodProxy != null && !TextUtils.isEmpty(methodProxy.methodName)) {
            if (hooks.containsKey(methodProxy.methodName)) {
                Log.w(
                    logTag, "The Hook(" + methodProxy.methodName + ", "
                            + methodProxy::class.simpleName + ") you added has been in existence."
                )
            } else {
                hooks[methodProxy.methodName] = methodProxy
            }
        }
        return methodProxy
    }

    inner class MethodInvocationHandler : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
            val hook = hooks[method.name]
            // A call with no arguments arrives with null args. Swapping in an empty array keeps
            // the spread call and handlers free of null.
            val arguments = args ?: arrayOf()
            var result: Any? = null
            try {
                if (hook != null) {
                    LogHelper.log(logTag, "hook:${method.declaringClass}.${method.name}")
                    // Handlers receive the real base object, not the proxy, so calling through it
                    // cannot re-enter this handler.
                    result = hook.call(baseObject, method, arguments)
                } else {
                    val message = "unhook:${method.declaringClass}.${method.name}"
                    if (LogHelper.enabled) {
                        // Mode "file" writes only to the log file and "terminal" only to logcat.
                        // Any other mode writes to both.
                        when (LogHelper.mode) {
                            "file" -> LogHelper.write("${LogHelper.timestamp()} $logTag: $message")
                            "terminal" -> Log.i(logTag, message)
                            else -> {
                                Log.i(logTag, message)
                                LogHelper.write("${LogHelper.timestamp()} $logTag: $message")
                            }
                        }
                    }
                    result = method.invoke(baseObject, *arguments)
                }
            } catch (e: Throwable) {
                LogHelper.error(e)
                // Reflective calls wrap the real exception in InvocationTargetException.
                // Unwrapping it means callers see the same exception the base object threw.
                throw if (e is InvocationTargetException && e.targetException != null) e.targetException else e
            }
            return result
        }
    }

}
