/*
 * Reads Build.SUPPORTED_ABIS by reflection, typed as an array of String.
 */
package reflect.android.os

import reflect.base.ObjectField
import reflect.base.RBase

object RBuild : RBase("android.os.Build") {
    val SUPPORTED_ABIS = ObjectField<Array<String>>()
    init {
        applyReflect(this)
    }
}
