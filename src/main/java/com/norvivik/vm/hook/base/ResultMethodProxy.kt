/*
 * Short-circuits a proxied call by ignoring the target, method and arguments and returning the
 * fixed result.
 */
package com.norvivik.vm.hook.base

import java.lang.reflect.Method

/**
 * 直接返回预设结果的方法代理。
 */
class ResultMethodProxy(name: String, val result: Any?) : MethodProxy(name) {
    override fun call(who: Any?, method: Method, args: Array<Any?>?): Any? {
        return result
    }
}
