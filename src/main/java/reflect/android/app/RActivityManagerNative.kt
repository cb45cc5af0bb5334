/*
 * Declares holders for android.app.ActivityManagerNative's gDefault field and getDefault function,
 * then calls applyReflect on itself.
 */
package reflect.android.app

import android.os.IInterface

import reflect.base.FunctionField
import reflect.base.ObjectField
import reflect.base.RBase

object RActivityManagerNative : RBase("android.app.ActivityManagerNative") {

    val gDefault = ObjectField<Any>()

    val getDefault = FunctionField<IInterface>()

    init {
        applyReflect(this)
    }
}
