/*
 * Process-wide name-to-binder map; adding an existing name replaces the old binder, and unknown
 * names look up as null.
 */
package com.norvivik.vm.server

import android.os.IBinder
import android.util.ArrayMap

object ServiceCache {
    private val sCache: MutableMap<String, IBinder> = ArrayMap(5)

    fun addService(name: String, service: IBinder) {
        sCache[name] = service
    }

    fun removeService(name: String): IBinder? = sCache.remove(name)

    fun getService(name: String): IBinder? = sCache[name]
}
