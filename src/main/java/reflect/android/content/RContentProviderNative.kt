/*
 * Exposes a reflective handle to ContentProviderNative.asInterface, mapped to the overload that
 * takes one IBinder, for turning a provider binder into its interface.
 */
package reflect.android.content

import android.os.IBinder
import android.os.IInterface
import reflect.base.FunctionField
import reflect.base.RBase

/** Reflection handle for ContentProviderNative.asInterface(IBinder). */
object RContentProviderNative : RBase("android.content.ContentProviderNative") {
    val asInterface = FunctionField<IInterface>()

    init {
        applyReflect(this)
        asInterface.map(0, 0, arrayListOf(IBinder::class.java))
    }
}
