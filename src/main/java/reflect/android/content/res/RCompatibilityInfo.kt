/*
 * Looks up CompatibilityInfo by name to reach its DEFAULT_COMPATIBILITY_INFO field as an untyped
 * object.
 */
package reflect.android.content.res

import reflect.base.ObjectField
import reflect.base.RBase

object RCompatibilityInfo : RBase("android.content.res.CompatibilityInfo") {
    val DEFAULT_COMPATIBILITY_INFO = ObjectField<Any>()
    init {
        applyReflect(this)
    }
}
