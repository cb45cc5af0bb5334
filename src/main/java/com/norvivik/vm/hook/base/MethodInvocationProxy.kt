/*
 * Base for hook sets that own a MethodInvocation and fill its hook map. Construction runs
 * bindMethods(), where subclasses register hooks in three ways: as MethodProxy instances, as hook
 * classes built by reflection, or by scanning an object's methods for Agent annotations. The
 * companion gives hooks the host package, the real uid and user id, and a package visibility test.
 */
package com.norvivik.vm.hook.base

import android.content.pm.ApplicationInfo
import android.util.Log
import com.norvivik.vm.core.VirtualCore
import com.norvivik.vm.helper.utils.ComponentUtils
import com.norvivik.vm.hook.annotation.Agent
import com.norvivik.vm.hook.annotation.NonAgent
import com.norvivik.vm.os.UserHandle
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

abstract class MethodInvocationProxy<T : MethodInvocation<*>>(val invocation: T) : IInjector {

    private val TAG = MethodInvocationProxy::class.simpleName

    /**
     * This runs inside the base constructor, before subclass property initializers, so bindMethods
     * overrides must not rely on the subclass's own fields.
     */
    init {
        bindMethods()
    }

    fun addMethodProxy(hookType: Class<*>): MethodProxy? {
        return try {
            // Uses the first declared constructor, calling it with no arguments if it takes none
            // and with this proxy as its single argument otherwise; any failure is logged and
            // yields null.
            val constructor = hookType.declaredConstructors[0]
            if (!constructor.isAccessible) {
                constructor.isAccessible = true
            }
            val parameterTypes = constructor.parameterTypes
            val proxy: MethodProxy
            if (parameterTypes.isEmpty()) {
                proxy = constructor.newInstance() as MethodProxy
            } else {
                proxy = constructor.newInstance(this) as MethodProxy
            }
            addMethodProxy(proxy)
        }catch (e: Throwable){
            Log.e(TAG,"addMethodProxy: Unable to instance Hook $hookType")
            e.printStackTrace()
            null
        }
    }

    fun addMethodProxy(methodProxy: MethodProxy?): MethodProxy? {
        return invocation.addMethodProxy(methodProxy)
    }

    open fun bindMethods() {}

    fun bindMethodFromObject(obj: Any) {
        // In an Agent-annotated class every declared method becomes a hook unless it is marked
        // NonAgent; otherwise only methods marked Agent do.
        val objIsAgent = obj::class.java.isAnnotationPresent(Agent::class.java)
        for (method in obj::class.java.declaredMethods) {
            if (checkMethodProxyEnable(method, objIsAgent)) {
                addMethodProxy(DirectCallMethodProxy(obj, method))
            }
        }
    }

    private fun checkMethodProxyEnable(method: Method, objIsAgent: Boolean): Boolean {
        return if (objIsAgent) {
            !method.isAnnotationPresent(NonAgent::class.java)
        } else {
            method.isAnnotationPresent(Agent::class.java)
        }
    }

    private class DirectCallMethodProxy(private val target: Any, private val method: Method) :
        MethodProxy(method.name) {
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        override fun call(who: Any?, method: Method, args: Array<Any?>?): Any? {
            // The target method must accept (who, method, args), and it is invoked on target
            // instead of the original method.
            return this.method.invoke(target, who, method, args)
        }
    }

    companion object {
        fun getHostPackageName(): String? {
            return VirtualCore.hostPackageName
        }

        fun getRealUid(): Int {
            return VirtualCore.myUid
        }

        fun getRealUserId(): Int {
            return UserHandle.realUserId()
        }

        fun isVisiblePackage(info: ApplicationInfo): Boolean {
            // A package is visible when it is the host, a system app, or allowed by
            // VirtualCore.isOutsidePackageVisible.
            return !(getHostPackageName() != info.packageName && !ComponentUtils.isSystemApp(info) &&
                    !VirtualCore.isOutsidePackageVisible(info.packageName))
        }

        fun isVisiblePackage(packageName: String): Boolean {
            return try {
                val applicationInfo: ApplicationInfo =
                    VirtualCore.unHookPackageManager.getApplicationInfo(packageName, 0)
                isVisiblePackage(applicationInfo)
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
        }
    }
}
