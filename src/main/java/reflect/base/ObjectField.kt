/*
 * Gives typed read and write access to one Java reflection Field named by the inherited cls and
 * name. resolvedField looks the field up on first use, makes it accessible and caches it, and get,
 * set, getType and isNotEmpty all go through it. Those methods catch every Throwable, so a missing
 * field yields null or false instead of an exception.
 */
package reflect.base

import com.norvivik.vm.helper.adapter.Version
import java.lang.reflect.Field

class ObjectField<T> : BaseField() {
    private val TAG = ObjectField::class.simpleName

    private var mField: Field? = null
    private val resolvedField: Field?
        get() {
            // Once isInit is set or a field is cached, or while isEnable() is false, this returns
            // mField as it stands, which may be null.
            if (isInit || ((null != mField) || !isEnable())) {
                return mField
            }
            try {
                // isInit is set before the lookup, so a lookup that throws is not retried and
                // later calls return null.
                isInit = true
                mField = cls!!.getDeclaredField(name)
                mField!!.isAccessible = true
            } catch (e: Throwable) {
                throw Throwable("not found ${cls?.name}.${name} in sdk version ${Version.SDK_LEVEL}")
            }
            return mField
        }

    fun isEmpty(): Boolean = !isNotEmpty()

    fun isNotEmpty() = run {
        var result = false
        try {
            result = resolvedField!=null
        } catch (e: Throwable) {
        }
        result
    }

    fun getType(): Class<*>? {
        var result: Class<*>? = null
        try {
            result = resolvedField?.type
        } catch (e: Throwable) {
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun get(any: Any? = null): T? {
        var result: Any? = null
        try {
            result = resolvedField?.get(any)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return result as? T
    }

    fun set(any: Any?, value: T): Boolean {
        var result = false
        try {
            resolvedField?.set(any, value)
            result = true
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return result
    }
}
