/*
 * Registers a reflective constructor for ServiceStartArgs taking a primitive boolean, two
 * primitive ints and an Intent, in that order.
 */
package reflect.android.app

import android.content.Intent
import reflect.base.ConstructorField
import reflect.base.RBase

object RServiceStartArgs : RBase("android.app.ServiceStartArgs") {

    val ctor = ConstructorField<Any>()

    init {
        applyReflect(this)
        ctor.map(
            0, 0, arrayListOf<Class<*>?>(
                java.lang.Boolean.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                Intent::class.java
            )
        )
    }
}
