/*
 * Binds android.util.Singleton's mInstance field and get method; get has no mapping, so it
 * resolves as get().
 */
package reflect.android.util

import reflect.base.FunctionField
import reflect.base.ObjectField
import reflect.base.RBase

object RSingleton : RBase("android.util.Singleton") {
    val mInstance = ObjectField<Any>()
    val get = FunctionField<Any>()

    init {
        applyReflect(this)
    }
}
