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
            // asInterface is mapped only for the range starting at 26, taking one IBinder
            // argument.
            asInterface
                .map(26, 0, ArrayList<Class<*>>().apply {
                    add(IBinder::class.java)
                })
        }
    }
}
