/*
 * Binds Process.setArgV0, a void function registered with one String parameter once applyReflect
 * has run.
 */
package reflect.android.os

import reflect.base.FunctionField
import reflect.base.RBase

object RProcess : RBase("android.os.Process") {
    val setArgV0 = FunctionField<Void>()
    init {
        applyReflect(this)
        setArgV0
            .map(0, 0, ArrayList<Class<*>>().apply {
                add(String::class.java)
            })
    }
}
