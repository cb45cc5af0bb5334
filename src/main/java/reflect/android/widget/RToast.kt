/*
 * Binds Toast's sService field so the toast service interface can be accessed as an IInterface.
 */
package reflect.android.widget

import android.os.IInterface
import reflect.base.ObjectField
import reflect.base.RBase

object RToast : RBase("android.widget.Toast") {
    val sService = ObjectField<IInterface>()

    init {
        applyReflect(this)
    }
}
