package reflect.base

import android.os.Build

/**
 * A max of 0 means the current SDK level plus 2, so the range is open upward.
 */
class ReflectInfo(var min: Int = 0, max: Int = 0, var types: Array<Class<*>>) {
    var max: Int = Build.VERSION.SDK_INT + 2

    init {
        if (max != 0) this.max = max
    }

    fun checkVersionRight(): Boolean {
        var min = min
        var max = if (max == 0) Build.VERSION.SDK_INT + 2 else max
        // the current sdk has to lie between the two bounds, whichever of them is larger
        if (min <= max) {
            val temp = min
            min = max
            max = temp
        }
        val version = Build.VERSION.SDK_INT
        return max <= version && min >= version
    }

    companion object {
        val DEFAULT = ReflectInfo(0, 0, arrayOf())
    }
}
