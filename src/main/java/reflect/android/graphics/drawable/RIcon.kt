/*
 * Looks up Icon by name to read its mString1 field as a String.
 */
package reflect.android.graphics.drawable

import reflect.base.ObjectField
import reflect.base.RBase

object RIcon : RBase("android.graphics.drawable.Icon") {
    val mString1 = ObjectField<String>()

    init {
        applyReflect(this)
    }
}
