/*
 * Exposes ClientTransaction's activity token, its lifecycle state request and its list of activity
 * callbacks through reflection.
 */
package reflect.android.app.servertransaction

import android.os.IBinder
import reflect.base.ObjectField
import reflect.base.RBase

object RClientTransaction : RBase("android.app.servertransaction.ClientTransaction") {

    val mActivityToken = ObjectField<IBinder>()

    val mLifecycleStateRequest = ObjectField<Any>()

    val mActivityCallbacks = ObjectField<List<Any>>()

    init {
        applyReflect(this)
    }
}
