/*
 * Intercepts calls from the input method manager to the system input method service by swapping
 * the manager's service binder for a proxy. The proxy is built around the binder read at
 * construction, inject installs it and registers it under the input method service name, and
 * isFailed checks that it is still installed. Every annotated handler routes to one method, which
 * rewrites the package name in any EditorInfo argument and then forwards the call.
 */
package com.norvivik.vm.hook.proxies.view.inputmethod

import android.content.Context
import android.view.inputmethod.EditorInfo
import com.norvivik.vm.core.VirtualCore as VmCore
import file.utils.ArgSearch
import com.norvivik.vm.hook.annotation.Agent
import com.norvivik.vm.hook.base.BinderInvocationProxy
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import reflect.android.view.inputmethod.RInputMethodManager

class InputMethodManagerInvocation : BinderInvocationProxy(RInputMethodManager.mService.get(getInputMethodService()), "input_method") {

    companion object {
        /**
         * Looks up the manager from the core context on each call, so all three uses read the same
         * manager's field.
         */
        private fun getInputMethodService(): Any? {
            return VmCore.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        }
    }

    override fun bindMethods() {
        super.bindMethods()
        bindMethodFromObject(this)
    }

    override fun inject() {
        super.inject()
        RInputMethodManager.mService.set(getInputMethodService(), invocation.getProxyInterface())
        invocation.registerService(Context.INPUT_METHOD_SERVICE)
    }

    override fun isFailed(): Boolean {
        // Reports failure whenever the manager's field no longer holds the proxy installed by
        // inject.
        return RInputMethodManager.mService.get(getInputMethodService()) != invocation.getProxyInterface()
    }

    @Agent
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun startInput(who: Any?, method: Method, args: Array<Any?>): Any? {
        return startInputOrWindowGainedFocus(who, method, args)
    }

    @Agent
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun startInputOrWindowGainedFocus(who: Any?, method: Method, args: Array<Any?>): Any? {
        // A result of -1 means no EditorInfo argument, and then the arguments are forwarded
        // unchanged.
        val index = ArgSearch.indexOf(args, EditorInfo::class.java)
        if (index != -1) {
            // The input method service sees the host package instead of the guest one
            val editorInfo = args[index] as EditorInfo
            // The EditorInfo is changed in place, so the caller's own object also carries the host
            // package name afterwards.
            editorInfo.packageName = VmCore.hostPackageName
        }
        return method.invoke(who, *args)
    }

    @Agent
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun windowGainedFocus(who: Any?, method: Method, args: Array<Any?>): Any? {
        return startInputOrWindowGainedFocus(who, method, args)
    }
}
