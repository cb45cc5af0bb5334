/*
 * Registers a reflective handle to IServiceConnection's connected method, matched by
 * ComponentName, IBinder and a primitive boolean, used for delivering a bound binder.
 */
package reflect.android.app

import android.content.ComponentName
import android.os.IBinder
import reflect.base.FunctionField
import reflect.base.RBase

object RIServiceConnection : RBase("android.app.IServiceConnection") {

    val connected = FunctionField<Void>()

    init {
        applyReflect(this)
        connected.map(
            26, 0, arrayListOf<Class<*>?>(
                ComponentName::class.java,
                IBinder::class.java,
                java.lang.Boolean.TYPE
            )
        )
    }
}
