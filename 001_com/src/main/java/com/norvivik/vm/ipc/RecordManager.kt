package com.norvivik.vm.ipc

import android.os.RemoteException
import com.norvivik.vm.server.interfaces.IRecordManager

/** The client of the record service: marks a named moment of a game. */
object RecordManager {
    private val service: IRecordManager?
        get() = IRecordManager.Stub.asInterface(ServiceManagerNative.getService("record_manager_service"))

    fun mark(packageName: String, name: String) {
        try {
            service?.mark(packageName, name)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }
}
