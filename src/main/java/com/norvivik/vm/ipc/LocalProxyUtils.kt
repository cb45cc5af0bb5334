package com.norvivik.vm.ipc

object LocalProxyUtils {
    // Hands back the base object itself instead of wrapping it in a proxy
    fun <T> genProxy(interfaceClass: Class<T>, base: Any): T {
        return base as T
    }
}
