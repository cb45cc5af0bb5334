/*
 * Exposes NotificationManager's getService method and its cached sService field, both typed as
 * IInterface.
 */
package reflect.android.app

import android.os.IInterface
import reflect.base.FunctionField
import reflect.base.ObjectField
import reflect.base.RBase

object RNotificationManager : RBase("android.app.NotificationManager") {

    val getService = FunctionField<IInterface>()

    val sService = ObjectField<IInterface>()

    init {
        applyReflect(this)
    }
}
