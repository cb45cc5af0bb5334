/*
 * Holds reflection for the nested Stub class of IAppOpsService. Its init first runs applyReflect
 * on itself, then maps asInterface with a single IBinder parameter type.
 */
package reflect.com.android.internal.app

import android.os.IBinder
import android.os.IInterface
import reflect.base.FunctionField
import reflect.base.RBase

@Suppress("UnusedReceiverParameter", "unused", "ObjectPropertyName")
object RIAppOpsService {
    /**
     * The "$" joins the nested class name in the binary form that Class.forName expects.
     */
    object Stub:RBase("com.android.internal.app.IAppOpsService" + "\$Stub") {
        val asInterface = FunctionField<IInterface>()
        init {
            applyReflect(this)
            asInterface.map(
                0, 0,
                types = arrayListOf(IBinder::class.java)
            )
        }
    }

}
