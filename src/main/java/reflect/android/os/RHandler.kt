/*
 * Looks up Handler by name to reach its mCallback field, typed as Handler.Callback.
 */
package reflect.android.os

import android.os.Handler
import reflect.base.ObjectField
import reflect.base.RBase

object RHandler : RBase("android.os.Handler") {
    val mCallback = ObjectField<Handler.Callback>()
    init {
        applyReflect(this)
    }
}
