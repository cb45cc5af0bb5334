/*
 * Base hook for one interface method, matched by name; the default call forwards to the real
 * object unchanged.
 */
package com.norvivik.vm.hook.base

import android.content.Intent
import com.norvivik.vm.core.VirtualCore
import java.lang.reflect.Method

// 单个方法的钩子，按方法名匹配
abstract class MethodProxy(val methodName: String) {

    @Throws(Throwable::class)
    open fun call(who: Any?, method: Method, args: Array<Any?>?): Any? {
        return method.invoke(who, *(args ?: arrayOf()))
    }

    open fun isHostIntent(intent: Intent): Boolean {
        val component = intent.component
        // Only explicit intents can match; an intent without a component always returns false.
        if (component != null) {
            val pkg = component.packageName
            return pkg == VirtualCore.hostPackageName
        }
        return false
    }
}
