package reflect.android.os.storage

import android.os.IBinder
import android.os.IInterface
import reflect.base.FunctionField
import reflect.base.RBase

object RIStorageManager {
    object Stub: RBase("android.os.storage.IStorageManager\$Stub") {
        val asInterface =  FunctionField<IInterface>()
        init {
            applyReflect(this)
            // Same IBinder signature as the IMountService stub, but bound to the
            // IStorageManager stub class, which replaces it from 26.
            asInterface
                .map(26, 0, ArrayList<Class<*>>().apply {
                    add(IBinder::class.java)
                })
        }
    }
}
