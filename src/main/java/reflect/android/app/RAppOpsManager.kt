/*
 * Declares one holder, for AppOpsManager's mService interface, and passes the object to
 * applyReflect.
 */
package reflect.android.app

import android.os.IInterface

import reflect.base.ObjectField
import reflect.base.RBase

object RAppOpsManager : RBase("android.app.AppOpsManager") {
    val mService = ObjectField<IInterface>()

    init {
        applyReflect(this)
    }
}
