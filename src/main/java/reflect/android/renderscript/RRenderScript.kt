/*
 * Resolves RenderScript's setupDiskCache(File) by reflection, registering one File-parameter
 * signature whose only version bound is min 16.
 */
package reflect.android.renderscript

import java.io.File
import reflect.base.FunctionField
import reflect.base.RBase

object RRenderScript : RBase("android.renderscript.RenderScript") {
    val setupDiskCache = FunctionField<Void>()

    init {
        applyReflect(this)
        setupDiskCache.map(min = 16, types = arrayListOf(File::class.java))
    }
}
