/*
 * Hook that runs ArgReplacer.replaceFirstAppPkg on the argument array, then forwards that same
 * array to the real method.
 */
package com.norvivik.vm.hook.base

import hook.args.ArgReplacer
import java.lang.reflect.Method

class ReplaceCallingPkgMethodProxy(name: String) : MethodProxy(name) {
    override fun call(who: Any?, method: Method, args: Array<Any?>?): Any? {
        ArgReplacer.replaceFirstAppPkg(args)
        return super.call(who, method, args)
    }
}
