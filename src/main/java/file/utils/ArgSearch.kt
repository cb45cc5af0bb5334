/*
 * Looks for values of an exact class, or values whose boxed class maps to the given primitive; a
 * null array gives -1 and a null element never matches.
 */
package file.utils

/** Finds arguments of a type in a hooked call's argument array; a primitive type matches its box. */
object ArgSearch {
    private fun isOf(o: Any?, type: Class<*>) = o != null && (o.javaClass == type || o.javaClass.kotlin.javaPrimitiveType == type)

    fun isEmpty(args: Array<Any?>?) = args == null || args.isEmpty()

    fun indexOf(args: Array<Any?>?, type: Class<*>): Int = indexOfFirst(args, type)

    fun indexOfFirst(args: Array<Any?>?, type: Class<*>): Int = args?.indexOfFirst { isOf(it, type) } ?: -1

    fun indexOfLast(args: Array<Any?>?, type: Class<*>): Int = args?.indexOfLast { isOf(it, type) } ?: -1
}
