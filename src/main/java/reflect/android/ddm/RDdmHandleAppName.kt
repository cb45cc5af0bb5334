/*
 * Binds DdmHandleAppName.setAppName and registers two signatures in one chain: a single String for
 * the range ending at 16, and String plus Int from 17.
 */
package reflect.android.ddm

import reflect.base.FunctionField
import reflect.base.RBase

object RDdmHandleAppName : RBase("android.ddm.DdmHandleAppName") {
    val setAppName = FunctionField<Void>()

    init {
        applyReflect(this)
        setAppName
            .map(0, 16, ArrayList<Class<*>>().apply {
                add(String::class.java)
            }).map(17, 0, ArrayList<Class<*>>().apply {
                add(String::class.java)
                add(Int::class.java)
            })
    }
}
