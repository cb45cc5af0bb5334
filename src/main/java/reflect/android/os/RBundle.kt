/*
 * Binds Bundle by name to expose its own mParcelledData field as a Parcel.
 */
package reflect.android.os

import android.os.Parcel
import reflect.base.ObjectField
import reflect.base.RBase

object RBundle : RBase("android.os.Bundle") {
    val mParcelledData = ObjectField<Parcel>()
    init {
        applyReflect(this)
    }
}
