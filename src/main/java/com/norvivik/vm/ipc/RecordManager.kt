/*
 * Sends a game's mark and measure requests to the record service, which is looked up by name on
 * each call. A missing service or a failed remote call drops the request: the RemoteException is
 * printed and never reaches the caller.
 */
package com.norvivik.vm.ipc

import android.os.RemoteException
import com.norvivik.vm.server.interfaces.IRecordManager

/** The client of the record service: marks named moments of a game and measures between two marks. */
object RecordManager {
    /**
     * Evaluated on every access, so a restarted server is picked up. It is null when the lookup
     * finds nothing, and then both calls do nothing.
     */
    private val service: IRecordManager?
        get() = IRecordManager.Stub.asInterface(ServiceManagerNative.getService("record_manager_service"))

    fun mark(packageName: String, name: String) {
        try {
            service?.mark(packageName, name)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    fun measure(packageName: String, name: String, startMark: String, endMark: String) {
        try {
            service?.measure(packageName, name, startMark, endMark)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }
}
