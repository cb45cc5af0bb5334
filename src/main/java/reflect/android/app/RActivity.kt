/*
 * Names android.app.Activity for RBase and declares holders for its token, parent and
 * ActivityInfo, which applyReflect receives after all three exist.
 */
package reflect.android.app

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.IBinder

import reflect.base.ObjectField
import reflect.base.RBase

object RActivity : RBase("android.app.Activity") {

    val mToken = ObjectField<IBinder>()

    val mParent = ObjectField<Activity>()

    val mActivityInfo = ObjectField<ActivityInfo>()

    init {
        applyReflect(this)
    }
}
