/*
 * Reflects java.lang.ThreadGroup through two holders of the same class. The outer object types
 * groups as a List and adds parent, while the nested N types groups as an array with an ngroups
 * count.
 */
package reflect.java.lang

import reflect.base.ObjectField
import reflect.base.RBase

@Suppress("unused", "ObjectPropertyName")
object RThreadGroup : RBase(
    realClassPath = "java.lang.ThreadGroup"
) {
    object N : RBase(
        realClassPath = "java.lang.ThreadGroup"
    ) {
        val groups = ObjectField<Array<ThreadGroup>>()
        val ngroups = ObjectField<Int>()

        init {
            applyReflect(this)
        }
    }

    val groups = ObjectField<List<ThreadGroup>>()
    val parent = ObjectField<ThreadGroup>()

    init {
        applyReflect(this)
    }
}
