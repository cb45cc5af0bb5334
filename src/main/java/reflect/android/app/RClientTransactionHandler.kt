/*
 * Holds getActivityClient for android.app.ClientTransactionHandler and, after applyReflect, passes
 * map a parameter list with the single type IBinder.
 */
package reflect.android.app

import android.os.IBinder

import reflect.base.FunctionField
import reflect.base.RBase

object RClientTransactionHandler : RBase("android.app.ClientTransactionHandler") {

    val getActivityClient = FunctionField<Any>()

    init {
        applyReflect(this)

        getActivityClient.map(0, 0,
            arrayListOf<Class<*>>(IBinder::class.java)
        )
    }

}
