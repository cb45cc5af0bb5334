/*
 * Exposes LaunchActivityItem's mInfo and mIntent fields, giving access to the ActivityInfo and
 * Intent.
 */
package reflect.android.app.servertransaction

import android.content.Intent
import android.content.pm.ActivityInfo
import reflect.base.ObjectField
import reflect.base.RBase

object RLaunchActivityItem : RBase("android.app.servertransaction.LaunchActivityItem") {

    val mInfo = ObjectField<ActivityInfo>()

    val mIntent = ObjectField<Intent>()

    init {
        applyReflect(this)
    }
}
