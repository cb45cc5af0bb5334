/*
 * Declares holders for android.app.ActivityManager's start result codes, its
 * IActivityManagerSingleton field and the getService function, all passed to applyReflect
 * together.
 */
package reflect.android.app

import reflect.base.FunctionField
import reflect.base.ObjectField
import reflect.base.RBase

object RActivityManager : RBase("android.app.ActivityManager") {

    val START_SUCCESS = ObjectField<Int>();

    val START_TASK_TO_FRONT = ObjectField<Int>();

    val START_INTENT_NOT_RESOLVED = ObjectField<Int>();

    val START_NOT_CURRENT_USER_ACTIVITY = ObjectField<Int>();

    val IActivityManagerSingleton = ObjectField<Any>()

    val getService=FunctionField<Any>()

    init {
        // Runs once, on first access to the object, after every holder above has been created; the
        // map call on IActivityManagerSingleton comes after it.
        applyReflect(this)

        // >=O 的IActivityManagerSingleton
        IActivityManagerSingleton.map(26, 0)
    }
}
