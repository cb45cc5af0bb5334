/*
 * Resolves HardwareRenderer.setupDiskCache(File) reflectively, with one signature whose only
 * version bound is max 23.
 */
package reflect.android.view

import java.io.File
import reflect.base.FunctionField
import reflect.base.RBase

object RHardwareRenderer : RBase("android.view.HardwareRenderer") {
    val setupDiskCache = FunctionField<Void>()

    init {
        applyReflect(this)
        setupDiskCache.map(max = 23, types = arrayListOf(File::class.java))
    }
}
