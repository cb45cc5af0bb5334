/*
 * Binds AssetManager by class name and exposes its constructor plus addAssetPath, whose one
 * registered signature takes a String and returns an Int.
 */
package reflect.android.content.res

import android.content.res.AssetManager
import reflect.base.ConstructorField
import reflect.base.FunctionField
import reflect.base.RBase

object RAssetManager : RBase("android.content.res.AssetManager") {
    val ctr = ConstructorField<AssetManager>()
    val addAssetPath = FunctionField<Int>()

    init {
        applyReflect(this)
        addAssetPath.map(0, 0, ArrayList<Class<*>>().apply {
            add(String::class.java)
        })
    }
}
