/*
 * Binds BaseBundle by name so its mParcelledData field can be handled as a Parcel.
 */
package reflect.android.os

import android.os.Parcel
import reflect.base.ObjectField
import reflect.base.RBase

object RBaseBundle : RBase("android.os.BaseBundle") {
    val mParcelledData = ObjectField<Parcel>()
    init {
        applyReflect(this)
    }
}
