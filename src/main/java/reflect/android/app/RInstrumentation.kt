/*
 * Exposes Instrumentation's mThread field as an ActivityThread through reflection.
 */
package reflect.android.app

import android.app.ActivityThread
import reflect.base.ObjectField
import reflect.base.RBase

object RInstrumentation : RBase("android.app.Instrumentation") {

    val mThread = ObjectField<ActivityThread>()

    init {
        applyReflect(this)
    }
}
