/*
 * Binds WindowManagerGlobal's sWindowManagerService and ADD_PERMISSION_DENIED fields, read as an
 * IInterface and an Int respectively.
 */
package reflect.android.view

import android.os.IInterface
import reflect.base.ObjectField
import reflect.base.RBase

object RWindowManagerGlobal : RBase("android.view.WindowManagerGlobal") {
    val sWindowManagerService = ObjectField<IInterface>()
    val ADD_PERMISSION_DENIED = ObjectField<Int>()

    init {
        applyReflect(this)
    }
}
