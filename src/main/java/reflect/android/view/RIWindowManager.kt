/*
 * Reflects IWindowManager$Stub.asInterface, mapped to a single IBinder parameter with no version
 * bounds and returning the service interface as IInterface.
 */
package reflect.android.view

import android.os.IBinder
import android.os.IInterface
import reflect.base.FunctionField
import reflect.base.RBase

object RIWindowManager {
    object Stub : RBase("android.view.IWindowManager\$Stub") {
        val asInterface = FunctionField<IInterface>()

        init {
            applyReflect(this)
            asInterface.map(types = arrayListOf(IBinder::class.java))
        }
    }
}
