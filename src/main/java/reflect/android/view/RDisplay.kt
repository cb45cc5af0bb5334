/*
 * Binds android.view.Display so its sWindowManager field is reachable as an IInterface.
 */
package reflect.android.view

import android.os.IInterface
import reflect.base.ObjectField
import reflect.base.RBase

object RDisplay : RBase("android.view.Display") {
    val sWindowManager = ObjectField<IInterface>()

    init {
        applyReflect(this)
    }
}
