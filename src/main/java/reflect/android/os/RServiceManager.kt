/*
 * Binds ServiceManager by name: getService is registered with one String parameter and returns an
 * IBinder, while sCache is exposed as a mutable map from String to IBinder.
 */
package reflect.android.os

import android.os.IBinder
import reflect.base.FunctionField
import reflect.base.ObjectField
import reflect.base.RBase

object RServiceManager : RBase("android.os.ServiceManager") {
    val getService = FunctionField<IBinder>()
    val sCache = ObjectField<MutableMap<String, IBinder>>()

    init {
        applyReflect(this)
        getService
            .map(0, 0, ArrayList<Class<*>>().apply {
                add(String::class.java)
            })
    }
}
