/*
 * Binds UserHandle by name and exposes getIdentifier and myUserId, both typed to return Int.
 */
package reflect.android.os

import reflect.base.FunctionField
import reflect.base.RBase

object RUserHandle : RBase("android.os.UserHandle") {

    val getIdentifier = FunctionField<Int>()
    val myUserId = FunctionField<Int>()

    init {
        applyReflect(this)
    }
}
