/*
 * Registers method proxies into a shared HookInvocation, which routes calls on its proxy object by
 * method name. Subclasses fill in bindMethods, which the base constructor calls, so registration
 * happens once per injector before any caller can use it. Proxies come from a class built
 * reflectively, from a ready instance, or from scanning an object's annotated methods. The
 * companion adds helpers that query the VM client and host package manager.
 */
package app.hook.proxy

import android.content.pm.ApplicationInfo
import android.util.Log
import app.inject.VmCore
import file.utils.AppInfoChecker
import com.norvivik.vm.client.VMClient
import com.norvivik.vm.hook.annotation.Agent
import com.norvivik.vm.hook.annotation.NonAgent
import java.lang.reflect.Method

abstract class HookInjector<T : HookInvocation<*>>(val invocation: T) : Invocation {
    private val tag: String? = HookInjector::class.simpleName

    /**
     * This runs inside the base constructor, before subclass property initializers, so overrides
     * must not read subclass fields that are not set up yet.
     */
    init {
        bindMethods()
    }

    open fun bindMethods() {}

    fun addMethodProxy(hookType: Class<*>): MethodProxy2? {
        try {
            // Only the first declared constructor is used: if it has any parameters it receives
            // this injector as its only argument, otherwise it is called with none.
            val constructor = hookType.declaredConstructors[0]
            if (!constructor.isAccessible) {
                constructor.isAccessible = true
            }
            return invocation.addMethodProxy(
                if (constructor.parameterTypes.isNotEmpty()) (constructor.newInstance(this) as MethodProxy2) else (constructor.newInstance() as MethodProxy2)
            )
        } catch (th: Throwable) {
            Log.e(tag, "addMethodProxy: " + "Unable to instance Hook $hookType")
            th.printStackTrace()
        }
        return null
    }

    fun addMethodProxy(methodProxy: MethodProxy2?): MethodProxy2? {
        return invocation.addMethodProxy(methodProxy)
    }

    fun bindMethodFromObject(obj: Any) {
        // With Agent on the class, every declared method is bound unless it is marked NonAgent.
        // Without it, only methods marked Agent are bound.
        val mIsAgent = obj.javaClass.isAnnotationPresent(Agent::class.java)
        obj.javaClass.declaredMethods.forEach { method ->
            if (checkMethodProxyEnable(method, mIsAgent)) {
                addMethodProxy(DirectCallMethodProxy(obj, method))
            }
        }
    }

    private fun checkMethodProxyEnable(method: Method, objIsAgent: Boolean): Boolean {
        return if (objIsAgent) !method.isAnnotationPresent(NonAgent::class.java) else method.isAnnotationPresent(
            Agent::class.java
        )
    }

    /**
     * The proxy is keyed by the target method's name, so that name must equal the intercepted
     * interface method. The target must accept the receiver, the intercepted method and the
     * argument array as three parameters.
     */
    private class DirectCallMethodProxy(private val target: Any, private val method: Method) :
        MethodProxy2(method.name) {
        override fun call(who: Any?, invocationMethod: Method, objects: Array<Any?>?): Any? {
            return method.invoke(target, who, invocationMethod, objects)
        }
    }

    companion object HookHelper {

        fun getVuid(): Int {
            // The client's vuid is queried, but user 0 is always reported.
            VMClient.instance.getVUid()
            return 0
        }

        fun isVisiblePackage(info: ApplicationInfo?): Boolean {
            return when {
                info == null -> false

                // The host's own package and system apps count as visible, and a null info does
                // not.
                VmCore.hostPackageName == info.packageName -> true
                AppInfoChecker.isSystemApp(info) -> true
                else -> {
                    // The result is not used; such packages stay hidden.
                    VmCore.isOutsidePackageVisible(info.packageName)
                    false
                }
            }
        }

        fun isVisiblePackage(packageName: String): Boolean {
            try {
                // Lookup goes through the unhooked package manager with flags 0. An unknown
                // package throws, which is logged and yields false.
                return isVisiblePackage(
                    VmCore.unHookPackageManager.getApplicationInfo(
                        packageName,
                        0
                    )
                )
            } catch (th: Throwable) {
                th.printStackTrace()
            }
            return false
        }

        val currentPackage: String?
            get() = VMClient.instance.getCurrentPackage()
    }
}
