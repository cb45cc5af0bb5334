/*
 * Resolves ThreadedRenderer.setupDiskCache(File) reflectively, with one signature whose only
 * version bound is min 24.
 */
package reflect.android.view

import java.io.File
import reflect.base.FunctionField
import reflect.base.RBase

object RThreadedRenderer : RBase("android.view.ThreadedRenderer") {
    val setupDiskCache = FunctionField<Void>()

    init {
        applyReflect(this)
        setupDiskCache.map(min = 24, types = arrayListOf(File::class.java))
    }
}
