/*
 * Lazily resolves and invokes a constructor of the class that reflect assigned, using getTypes for
 * its parameters; the first call to isEmpty, isNotEmpty or newInstance makes the only lookup
 * attempt.
 */
package reflect.base

import android.util.Log
import com.norvivik.vm.helper.adapter.Version
import java.lang.reflect.Constructor

class ConstructorField<T> : BaseField() {
    private val TAG = ConstructorField::class.simpleName

    private var ctr: Constructor<*>? = null

    private fun getCtr(): Constructor<*>? {
        // isInit is set before the lookup, so a failure leaves ctr null for good.
        if (!isInit && ctr == null && isEnable()) {
            try {
                isInit = true
                val types = getTypes()
                if (types.isEmpty()) {
                    ctr = cls!!.getDeclaredConstructor()
                } else {
                    argCount = types.size
                    ctr = cls!!.getDeclaredConstructor(*types)
                }
                ctr?.run {
                    isAccessible = true
                }
            } catch (e: Throwable) {
                Log.e(TAG, "not found Constructor of ${cls?.name} in sdk version ${Version.SDK_LEVEL}")
            }
        }
        return ctr
    }

    /**
     * Set before the lookup, so it counts the mapped parameters even if that lookup fails; it is 0
     * until then.
     */
    var argCount = 0
        private set

    fun isEmpty(): Boolean {
        return getCtr() == null
    }

    fun isNotEmpty(): Boolean {
        return getCtr() != null
    }

    fun newInstance(vararg params: Any?): T? {
        return try {
            // Any failure, including an exception thrown by the constructor itself, yields null.
            getCtr()?.newInstance(*params)
        } catch (e: Exception) {
            null
        } as T?
    }
}
