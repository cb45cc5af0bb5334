/*
 * Resolves RenderScriptCacheDir.setupDiskCache(File) reflectively; its one signature carries min
 * 23, so ReflectInfo's version check decides whether it applies.
 */
package reflect.android.renderscript

import java.io.File
import reflect.base.FunctionField
import reflect.base.RBase

object RRenderScriptCacheDir : RBase("android.renderscript.RenderScriptCacheDir") {
    val setupDiskCache = FunctionField<Void>()

    init {
        applyReflect(this)
        setupDiskCache.map(min = 23, types = arrayListOf(File::class.java))
    }
}
