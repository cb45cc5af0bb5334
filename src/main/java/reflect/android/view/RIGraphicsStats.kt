/*
 * Reflects IGraphicsStats$Stub.asInterface(IBinder); the nested Stub object mirrors the inner
 * class, whose binary name needs the escaped $ separator.
 */
package reflect.android.view

import android.os.IBinder
import android.os.IInterface
import reflect.base.FunctionField
import reflect.base.RBase

object RIGraphicsStats {
    object Stub : RBase("android.view.IGraphicsStats\$Stub") {
        val asInterface = FunctionField<IInterface>()

        init {
            applyReflect(this)
            asInterface.map(types = arrayListOf(IBinder::class.java))
        }
    }
}
