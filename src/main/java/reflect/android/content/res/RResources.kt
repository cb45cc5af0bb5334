/*
 * Reaches Resources.getCompatibilityInfo by reflection, typed to return CompatibilityInfo, with no
 * parameter list registered after applyReflect.
 */
package reflect.android.content.res

import android.content.res.CompatibilityInfo
import reflect.base.FunctionField
import reflect.base.RBase

object RResources : RBase("android.content.res.Resources") {
    val getCompatibilityInfo = FunctionField<CompatibilityInfo>()
    init {
        applyReflect(this)
    }
}
