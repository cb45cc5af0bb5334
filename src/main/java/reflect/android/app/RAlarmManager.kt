/*
 * Declares holders for AlarmManager's mService interface and its mTargetSdkVersion int, then calls
 * applyReflect.
 */
package reflect.android.app

import android.os.IInterface

import reflect.base.ObjectField
import reflect.base.RBase

object RAlarmManager : RBase("android.app.AlarmManager") {
    val mService = ObjectField<IInterface>()
    val mTargetSdkVersion = ObjectField<Int>()

    init {
        applyReflect(this)
    }
}
