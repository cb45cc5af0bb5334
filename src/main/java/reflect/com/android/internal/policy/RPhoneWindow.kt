/*
 * Offers two holders for the sWindowManager field of PhoneWindow's nested WindowManagerHolder, one
 * for each package path. When Class.forName cannot load a path, that holder's TYPE stays null and
 * its applyReflect does nothing.
 */
package reflect.com.android.internal.policy

import android.os.IInterface
import reflect.base.ObjectField
import reflect.base.RBase

@Suppress("unused", "ObjectPropertyName")
object RPhoneWindow {
    object WindowManagerHolder: RBase("com.android.internal.policy.impl.PhoneWindow\$WindowManagerHolder") {
        val sWindowManager = ObjectField<IInterface>()
        init {
            applyReflect(this)
        }
    }
    object WindowManagerHolder2 : RBase("com.android.internal.policy.PhoneWindow\$WindowManagerHolder") {
        val sWindowManager = ObjectField<IInterface>()
        init {
            applyReflect(this)
        }
    }
}
