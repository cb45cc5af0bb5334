package reflect.android.os.storage

import android.os.IBinder
import android.os.IInterface
import reflect.base.FunctionField
import reflect.base.RBase

object RIMountService {
    object Stub: RBase("android.os.storage.IMountService\$Stub") {
        val asInterface =  FunctionField<IInterface>()
        init {
            applyReflect(this)
            // asInterface is mapped only for the range ending at 25, taking one IBinder
            // argument.
            asInterface
                .map(0, 25, ArrayList<Class<*>>().apply {
                    add(IBinder::class.java)
                })
        }
    }
}
