/*
 * Logs, at debug level, every service held in VirtualServiceManager's name map whenever debug() is
 * called.
 */
package com.norvivik.vm.server

import android.util.Log
import com.norvivik.vm.server.interfaces.IDebug

/** The engine's debug service: logs the registered services. */
class DebugServer : IDebug.Stub(), Service {
    override val name: String = "debug"

    override fun debug() {
        Log.d("DebugServer", "services: " + VirtualServiceManager.serviceNameMap.values)
    }
}
