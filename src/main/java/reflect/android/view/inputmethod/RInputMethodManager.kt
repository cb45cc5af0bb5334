/*
 * Declares a reflective handle to InputMethodManager's hidden mService field, typed as a nullable
 * IInterface and set up when the object initializes.
 */
package reflect.android.view.inputmethod

import android.os.IInterface
import reflect.base.ObjectField
import reflect.base.RBase

/** Reflection handle for InputMethodManager.mService, the manager's input method service interface. */
object RInputMethodManager : RBase("android.view.inputmethod.InputMethodManager") {
    val mService = ObjectField<IInterface?>()

    init {
        applyReflect(this)
    }
}
