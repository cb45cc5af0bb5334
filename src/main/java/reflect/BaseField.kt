/*
 * Describes a reflected member by its target class, its name and a list of ReflectInfo entries,
 * each with min, max and parameter types. Entries are added through the chaining builders, either
 * from classes or from type names resolved to classes. The companion's reflect fills cls and name
 * for each BaseField held in a FieldHolder, using the holder property's own name. parameterTypes
 * then returns the types of the first entry whose isEnable() holds. name is lateinit, so reflect
 * must run before name is read.
 */
package reflect

import android.os.Build
import android.util.Log

abstract class BaseField {

    fun addReflectInfo(min: Int = 0, max: Int = 0, types: ArrayList<Class<*>> = ArrayList()): BaseField {
        synchronized(reflectInfoList) {
            reflectInfoList.add(ReflectInfo(min, max, types.toTypedArray()))
        }
        return this
    }

    fun addReflectInfoByName(min: Int = 0, max: Int = 0, strTypes: ArrayList<String>? = null): BaseField {
        val types: ArrayList<Class<*>?> = ArrayList()
        val mapString = strTypes ?: ArrayList()
        mapString.forEach {
            var cls: Class<*>? = null
            try {
                val primitiveType = when (it) {
                    "int" -> Int::class.javaPrimitiveType
                    "long" -> Long::class.javaPrimitiveType
                    "boolean" -> Boolean::class.javaPrimitiveType
                    "byte" -> Byte::class.javaPrimitiveType
                    "short" -> Short::class.javaPrimitiveType
                    "char" -> Char::class.javaPrimitiveType
                    "float" -> Float::class.javaPrimitiveType
                    "double" -> Double::class.javaPrimitiveType
                    "void" -> Void.TYPE
                    else -> null
                }
                // Primitive names map to their primitive class, and any other name goes through
                // Class.forName; a failed lookup leaves cls null, and that null is still appended.
                cls = primitiveType ?: Class.forName(it)
            } catch (e: Exception) {
            }
            types.add(cls)
        }
        val allType = types.filterNotNull()
        // The entry is added only when every name resolved. For example, with ["int", "x.Missing"]
        // one class survives, 1 < 2, so the entry is logged and dropped.
        return if (allType.size >= (strTypes?.size ?: 0)) {
            addReflectInfo(min, max, allType as ArrayList<Class<*>>)
        } else {
            Log.e("BaseField", "mapString:$name -> min:$min, max:$max is not contain version ${Build.VERSION.SDK_INT}")
            this
        }
    }

    /**
     * 该 Field 属于哪个 Class
     */
    var cls: Class<*>? = null

    /**
     * 该 Field 在 Class 中的名字
     */
    lateinit var name: String

    /**
     * 该 Field 对应的方法参数类型
     */
    val parameterTypes: Array<Class<*>>
        get() {
            if (!reflectInfoList.isNullOrEmpty() && hasEnabledInfo()) {
                val filter = reflectInfoList.filter {
                    it.isEnable()
                }

                // When several entries are enabled the first one wins; an empty list yields an
                // empty array.
                return filter[0].types
            }
            return arrayOf()
        }

    /**
     * 是否初始化
     */
    var isInit = false

    private val reflectInfoList = ArrayList<ReflectInfo>()

    /**
     * 是否有可用版本
     */
    fun hasEnabledInfo(): Boolean {
        return if (reflectInfoList.isNullOrEmpty()) {
            true//未定制时均可用
        } else {
            reflectInfoList.any { it.isEnable() }
        }
    }

    companion object {
        /**
         * 将 holder 中声明的每个 BaseField 绑定到目标 Class，并以字段名作为其名字
         */
        fun reflect(fh: FieldHolder, cls: Class<*>) {
            val declaredFields = fh::class.java.declaredFields
            for (field in declaredFields) {
                // This is required so that private holder properties can be read.
                field.isAccessible = true
                val obj = field.get(fh)

                if (obj is BaseField) {
                    obj.cls = cls
                    obj.name = field.name
                }
            }
        }
    }

}
