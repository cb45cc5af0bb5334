/*
 * Base for reflective member handles: reflect fills in the target class and member name, map and
 * mapString append candidate signatures, and getTypes returns the first one whose ReflectInfo
 * passes checkVersionRight, which subclasses use for a lazy member lookup.
 */
package reflect.base

import android.os.Build
import android.util.Log
import java.util.ArrayList

abstract class BaseField {
    /**
     * Set only by reflect from the field name, so a holder's property must match the target
     * member's name.
     */
    protected lateinit var name: String
    protected var cls: Class<*>? = null
    protected var isInit: Boolean = false

    private val reflectInfoList = ArrayList<ReflectInfo>()

    companion object {

        // Stamps every BaseField value among the holder's declared fields; for example,
        // setupDiskCache gets the target class and the name "setupDiskCache".
        fun reflect(obj: RBase, targetClass: Class<*>) {
            obj.javaClass.declaredFields.forEach { field ->
                field.isAccessible = true
                val o = field[obj]
                if (o is BaseField) {
                    o.cls = targetClass
                    o.name = field.name
                }
            }
        }

        // Class.forName cannot load primitive keywords like "int", so they map to primitive
        // classes here; any other name yields null.
        private fun getBaseClassType(type: String): Class<*>? {
            var clazz: Class<*>? = null
            when (type) {
                "int" -> {
                    clazz = Int::class.javaPrimitiveType
                }
                "long" -> {
                    clazz = Long::class.javaPrimitiveType
                }
                "boolean" -> {
                    clazz = Boolean::class.javaPrimitiveType
                }
                "byte" -> {
                    clazz = Byte::class.javaPrimitiveType
                }
                "short" -> {
                    clazz = Short::class.javaPrimitiveType
                }
                "char" -> {
                    clazz = Char::class.javaPrimitiveType
                }
                "float" -> {
                    clazz = Float::class.javaPrimitiveType
                }
                "double" -> {
                    clazz = Double::class.javaPrimitiveType
                }
                "void" -> clazz = Void.TYPE
            }
            return clazz
        }
    }

    /**
     * @param min   最小
     * @param max   最大
     * @param types 此字段对应的类型
     */
    fun map(
        min: Int = 0,
        max: Int = 0,
        types: List<Class<*>?> = arrayListOf()
    ): BaseField {
        synchronized(reflectInfoList) {
            // Null types are dropped silently; each call appends a candidate, and getTypes takes
            // the first one that passes.
            reflectInfoList.add(ReflectInfo(min, max, types.filterNotNull().toTypedArray()))
        }
        return this
    }

    fun mapString(
        min: Int = 0,
        max: Int = 0,
        strTypes: ArrayList<String>? = null
    ): BaseField {
        val classTypes = (strTypes ?: arrayListOf()).map { strTypeName ->
            var className: Class<*>? = null
            try {
                className = (getBaseClassType(strTypeName) ?: Class.forName(strTypeName))
            } catch (e: Exception) {
            }
            className
        }.filterNotNull()
        // For example, ["int", "a.Missing"] resolves 1 of 2 names, so nothing is registered; a
        // null list compares 0 to 0 and registers an empty signature.
        if (classTypes.count() < (strTypes?.count() ?: 0)) {
            Log.e(
                "BaseField",
                "mapString:${name} -> min:${min}, max:${max}" + " is not contain version ${Build.VERSION.SDK_INT}"
            )
            return this
        }
        return map(min, max, arrayListOf<Class<*>>().apply {
            addAll(classTypes)
        })
    }

    fun isEnable(): Boolean {
        // An empty list means no version constraint, so the field counts as enabled.
        return reflectInfoList.isEmpty() || reflectInfoList.any { reflectInfo ->
            reflectInfo.checkVersionRight()
        }
    }

    fun getTypes(): Array<Class<*>> {
        return if (reflectInfoList.isEmpty() || !isEnable()) {
            arrayOf()
        } else {
            // isEnable has already confirmed that a passing entry exists, which keeps [0] in
            // range.
            reflectInfoList.filter { reflectInfo ->
                reflectInfo.checkVersionRight()
            }[0].types
        }
    }
}
