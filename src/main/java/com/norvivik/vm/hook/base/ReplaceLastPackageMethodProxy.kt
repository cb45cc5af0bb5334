/*
 * Applies ArgReplacer.replaceLastAppPkg to the call's arguments, then delegates to
 * MethodProxy.call.
 */
package com.norvivik.vm.hook.base

import hook.args.ArgReplacer
import java.lang.reflect.Method

/**
 * 调用原方法前先通过 ArgReplacer.replaceLastAppPkg 处理参数中包名的方法代理。
 */
open class ReplaceLastPackageMethodProxy(name: String) : MethodProxy(name) {
    override fun call(who: Any?, method: Method, args: Array<Any?>?): Any? {
        // Must run before super.call, which receives this same args array.
        ArgReplacer.replaceLastAppPkg(args)
        return super.call(who, method, args)
    }
}
