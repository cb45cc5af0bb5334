/*
 * Process-wide registry of BinderInvocation proxies keyed by name: each add and lookup locks the
 * map, a repeated add replaces the earlier proxy, and an unknown name returns null.
 */
package com.norvivik.vm.client.core

import com.norvivik.vm.hook.base.BinderInvocation

import java.util.HashMap

object ServiceLocalManager {
    private val sCache: MutableMap<String, BinderInvocation> = HashMap()

    fun addService(name: String, proxy: BinderInvocation) {
        synchronized(sCache) {  sCache[name] = proxy}
    }

    fun getService(name: String): BinderInvocation? {
        return synchronized(sCache){ sCache[name]}
    }
}
