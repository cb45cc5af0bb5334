/*
 * Exposes ActivityResultItem's mResultInfoList field as an untyped list.
 */
package reflect.android.app.servertransaction

import reflect.base.ObjectField
import reflect.base.RBase

object RActivityResultItem : RBase("android.app.servertransaction.ActivityResultItem") {

    val mResultInfoList = ObjectField<List<*>>()

    init {
        applyReflect(this)
    }
}
