/*
 * Lazily finds the method named by reflect on its target class, with parameter types from
 * getTypes, and calls it; the lookup is attempted once and the Method is cached.
 */
package reflect.base

import android.util.Log
import com.norvivik.vm.helper.adapter.Version
import java.lang.reflect.Method

class FunctionField<T> : BaseField() {
    private val TAG = FunctionField::class.simpleName

    private var method: Method? = null

    private fun getMethod(): Method? {
        if (!isInit && method == null && isEnable()) {
            try {
                isInit = true
                // getDeclaredMethod sees only methods declared on cls itself, not inherited ones.
                method = cls!!.getDeclaredMethod(name, *getTypes())
                method?.run {
                    isAccessible = true
                }
            } catch (e: Throwable) {
                Log.e(TAG, "not found ${cls?.name}.${name} in sdk version ${Version.SDK_LEVEL}")
            }
        }
        return method
    }

    fun isEmpty(): Boolean {
        return getMethod() == null
    }

    fun isNotEmpty(): Boolean {
        return getMethod() != null
    }

    fun getParamList(): Array<Class<*>> {
        // Throws when the lookup failed, so check isNotEmpty first.
        return getMethod()!!.parameterTypes
    }

    fun call(receiver: Any? = null, vararg params: Any?): T? {
        return try {
            // Pass null as the receiver for static methods; void methods and any failure both
            // return null.
            getMethod()?.invoke(receiver, *params)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } as T?
    }
}
