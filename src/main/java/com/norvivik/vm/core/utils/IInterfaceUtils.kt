/*
 * Reports whether the remote side behind a binder interface is still alive.
 */
package com.norvivik.vm.core.utils

import android.os.IInterface

object IInterfaceUtils {

    fun isAlive(binder: IInterface?): Boolean {
        // A null interface or a null binder counts as not alive.
        return binder?.asBinder()?.isBinderAlive ?: false
    }
}
