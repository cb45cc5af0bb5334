/*
 * Reflects ReferrerIntent. After applyReflect runs on the object, its constructor field ctr is
 * mapped to the parameter types Intent and String.
 */
package reflect.com.android.internal.content

import android.content.Intent
import reflect.base.ConstructorField
import reflect.base.RBase

@Suppress("unused", "ObjectPropertyName")
object RReferrerIntent : RBase("com.android.internal.content.ReferrerIntent") {
    val ctr = ConstructorField<Intent>()
    init {
        applyReflect(this)
        ctr.map(
            0, 0,
            types = arrayListOf(Intent::class.java, String::class.java)
        )
    }
}
