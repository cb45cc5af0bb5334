/*
 * Reaches Message.updateCheckRecycle, a void function whose single registered signature takes one
 * Int, attached after applyReflect.
 */
package reflect.android.os

import reflect.base.FunctionField
import reflect.base.RBase

object RMessage : RBase("android.os.Message") {
    val updateCheckRecycle = FunctionField<Void>()
    init {
        applyReflect(this)
        updateCheckRecycle
            .map(0, 0, ArrayList<Class<*>>().apply {
                add(Int::class.java)
            })
    }
}
