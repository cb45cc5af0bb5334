/*
 * Base for reflection holders. It loads the class named by realClassPath into TYPE once, at
 * construction.
 */
package reflect.base

open class RBase(private val realClassPath: String) {
    var TYPE: Class<*>? = null
        private set

    init {
        try {
            TYPE = Class.forName(realClassPath)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun applyReflect(obj: RBase) {
        // TYPE stays null when Class.forName failed, so the fields are then left unbound.
        if (TYPE == null) {
            return
        }
        BaseField.reflect(obj, TYPE!!)
        return
    }
}
