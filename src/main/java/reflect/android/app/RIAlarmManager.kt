/*
 * Registers a reflective handle to the static asInterface method of IAlarmManager's Stub, matched
 * by one IBinder parameter, for wrapping a binder as that interface.
 */
package reflect.android.app

import android.os.IBinder
import android.os.IInterface
import reflect.base.FunctionField
import reflect.base.RBase

object RIAlarmManager {

    object Stub : RBase("android.app.IAlarmManager\$Stub") {
        val asInterface = FunctionField<IInterface>()

        init {
            applyReflect(this)
            asInterface.map(
                0, 0, arrayListOf(
                    IBinder::class.java
                )
            )
        }
    }
}
