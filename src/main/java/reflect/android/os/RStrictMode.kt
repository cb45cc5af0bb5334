/*
 * Looks up StrictMode by name to reach sVmPolicyMask, the Int fields DETECT_VM_FILE_URI_EXPOSURE
 * and PENALTY_DEATH_ON_FILE_URI_EXPOSURE, and disableDeathOnFileUriExposure, with no signature
 * registered.
 */
package reflect.android.os

import reflect.base.FunctionField
import reflect.base.ObjectField
import reflect.base.RBase

object RStrictMode: RBase("android.os.StrictMode") {
    val sVmPolicyMask = ObjectField<Int>()
    val DETECT_VM_FILE_URI_EXPOSURE = ObjectField<Int>()
    val PENALTY_DEATH_ON_FILE_URI_EXPOSURE = ObjectField<Int>()
    val disableDeathOnFileUriExposure = FunctionField<Void>()

    init {
        applyReflect(this)
    }
}
