/*
 * Reaches HardwareRenderer.setupDiskCache, a void function registered with one File parameter once
 * applyReflect has run on the object.
 */
package reflect.android.graphics

import java.io.File
import reflect.base.FunctionField
import reflect.base.RBase

object RHardwareRenderer2 : RBase("android.graphics.HardwareRenderer") {
    val setupDiskCache = FunctionField<Void>()

    init {
        applyReflect(this)
        setupDiskCache
            .map(0, 0, ArrayList<Class<*>>().apply {
                add(File::class.java)
            })
    }
}
