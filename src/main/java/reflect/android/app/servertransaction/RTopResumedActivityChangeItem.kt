/*
 * Exposes TopResumedActivityChangeItem's mOnTop field as a Boolean through reflection.
 */
package reflect.android.app.servertransaction

import reflect.base.ObjectField
import reflect.base.RBase

object RTopResumedActivityChangeItem :
    RBase("android.app.servertransaction.TopResumedActivityChangeItem") {

    val mOnTop = ObjectField<Boolean>()

    init {
        applyReflect(this)
    }
}
