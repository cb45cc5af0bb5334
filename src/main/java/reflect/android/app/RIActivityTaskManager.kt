/*
 * Registers a reflective handle to the static asInterface method of IActivityTaskManager's Stub,
 * matched by a single IBinder parameter, for turning a binder into that interface.
 */
package reflect.android.app

import android.os.IBinder
import android.os.IInterface
import reflect.base.FunctionField
import reflect.base.RBase

object RIActivityTaskManager {

    object Stub : RBase("android.app.IActivityTaskManager\$Stub") {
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
