/*
 * Reflects dalvik.system.VMRuntime through three function fields. Only setTargetSdkVersion is
 * given an explicit parameter list after applyReflect.
 */
package reflect.dalvik.system

import reflect.base.FunctionField
import reflect.base.RBase

@Suppress("unused", "ObjectPropertyName")
object RVMRuntime : RBase("dalvik.system.VMRuntime") {
    val getRuntime = FunctionField<Any>()
    val setTargetSdkVersion = FunctionField<Void>()
    val is64Bit = FunctionField<Boolean>()
    init {
        applyReflect(this)
        // Int::class.javaPrimitiveType is int.class, so the lookup matches a primitive int
        // parameter, not Integer.
        setTargetSdkVersion.map(
            0, 0,
            types = arrayListOf(Int::class.javaPrimitiveType!!)
        )
    }
}
