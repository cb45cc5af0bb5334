/*
 * Turns a raw binder into the application-thread interface through reflection, using
 * IApplicationThread.Stub from O on and ApplicationThreadNative below O.
 */
package com.norvivik.vm.helper.adapter

import android.os.Build
import android.os.IBinder
import android.os.IInterface
import reflect.android.app.RApplicationThreadNative
import reflect.android.app.RIApplicationThread

object ApplicationThreadAdapter {

    fun asInterface(binder: IBinder): IInterface? {
        if (Version.higherAndEqual(Build.VERSION_CODES.O)) {
            return RIApplicationThread.Stub.asInterface.call(null, binder)
        }
        return RApplicationThreadNative.asInterface.call(null, binder)
    }
}
