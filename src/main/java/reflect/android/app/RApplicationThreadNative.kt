/*
 * Holds asInterface for android.app.ApplicationThreadNative; after applyReflect, map receives a
 * one-entry parameter list naming IBinder.
 */
package reflect.android.app

import android.os.IBinder
import android.os.IInterface

import reflect.base.FunctionField
import reflect.base.RBase

object RApplicationThreadNative : RBase("android.app.ApplicationThreadNative") {

    val asInterface = FunctionField<IInterface>()

    init {
        applyReflect(this)

        asInterface.map(0, 0,
            arrayListOf<Class<*>>(IBinder::class.java)
        )
    }
}
