/*
 * Reflects IAutoFillManager$Stub.asInterface(IBinder) for the autofill service.
 */
package reflect.android.view.autofill

import android.os.IBinder
import android.os.IInterface
import reflect.base.FunctionField
import reflect.base.RBase

object RIAutoFillManager {
    object Stub : RBase("android.view.autofill.IAutoFillManager\$Stub") {
        val asInterface = FunctionField<IInterface>()

        init {
            applyReflect(this)
            // 26 is passed positionally, so it fills min while max keeps its default 0.
            asInterface.map(26, types = arrayListOf(IBinder::class.java))
        }
    }
}
