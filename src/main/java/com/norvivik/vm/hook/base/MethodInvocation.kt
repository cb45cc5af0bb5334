/*
 * Wraps an interface object in a java.lang.reflect.Proxy whose handler routes each call by method
 * name. A call goes to the MethodProxy registered under that name, or straight to the wrapped
 * object when none is registered. The handler, addMethodProxy and copyMethodProxies all share one
 * name-keyed hook map. Lookup happens on every call, so hooks added after construction still take
 * effect. Callers install getProxyInterface() in place of the original object, and
 * getBaseInterface() stays the real target.
 */
package com.norvivik.vm.hook.base

import android.text.TextUtils
import android.util.Log
import hook.args.ArgReplacer
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy

//T 一定为接口
open class MethodInvocation<T>(baseInterface: T?, vararg proxyInterfaces: Class<*>) {

    private val TAG = MethodInvocation::class.simpleName

    /**
     * 方法名到方法代理的映射
     */
    private val mInternalMethodProxies = HashMap<String, MethodProxy>()
    /**
     * 原始的系统类
     */
    private var mBaseInterface: T? = baseInterface

    /**
     * 系统类的代理类
     */
    private var proxyInterface: T? = null


    init {
        // If baseInterface is null, no proxy is built and getProxyInterface() returns null.
        if (baseInterface != null) {
            // When no interfaces are passed, the proxy implements the list that
            // ArgReplacer.getAllInterface returns for the base object's class.
            val proxyInterfacesList = if (proxyInterfaces.isEmpty()) {
                ArgReplacer.getAllInterface(baseInterface.javaClass)
            } else {
                proxyInterfaces
            }
            proxyInterface = Proxy.newProxyInstance(
                baseInterface.javaClass.classLoader,
                proxyInterfacesList,
                MethodInvocationHandler()
            ) as T
            Log.d(TAG, "init: 1 " + Proxy.getInvocationHandler(proxyInterface))
        }
    }

    fun getProxyInterface(): T? {
        return proxyInterface
    }


    fun getBaseInterface(): T? {
        return mBaseInterface
    }



    /**
     * Returns the live map rather than a copy, so changes made through it affect dispatch.
     */
    open fun getAllHooks(): HashMap<String, MethodProxy> {
        return mInternalMethodProxies
    }



    /**
     * putAll overwrites any hook already registered under the same name, whereas addMethodProxy
     * keeps the first one.
     */
    open fun copyMethodProxies(from: MethodInvocation<T>) {
        mInternalMethodProxies.putAll(from.getAllHooks())
    }

    fun addMethodProxy(methodProxy: MethodProxy?): MethodProxy? {
        if (methodProxy != null && !TextUtils.isEmpty(methodProxy.methodName)) {
            // The first hook registered for a name wins; a later duplicate is logged and returned
            // but never stored.
            if (mInternalMethodProxies.containsKey(methodProxy.methodName)) {
                Log.w(
                    TAG,
                    "The Hook(" + methodProxy.methodName + ", " + methodProxy::class.simpleName + ") you added has been in existence."
                )
                return methodProxy
            }
            mInternalMethodProxies[methodProxy.methodName] = methodProxy
        }
        return methodProxy
    }

    fun <H : MethodProxy> getMethodProxy(name: String): H? {
        return mInternalMethodProxies[name] as H?
    }

    inner class MethodInvocationHandler : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
            // Lookup is by name only, so every overload of a method shares one hook.
            val methodProxy = getMethodProxy<MethodProxy>(method.name)
            val realArgs: Array<Any?> = args ?: arrayOf()
            // Exceptions are rethrown to the caller, with the real method's exception unwrapped
            // from InvocationTargetException.
            return try {
                if (methodProxy != null) {
                    Log.d(TAG, "hook:${method.declaringClass}.${method.name}")
                    methodProxy.call(getBaseInterface(), method, realArgs)
                } else {
                    Log.d(TAG, "unhook:${method.declaringClass}.${method.name}")
                    method.invoke(getBaseInterface(), *realArgs)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                throw if (e is InvocationTargetException && e.targetException != null) e.targetException else e
            }
        }
    }

}
