package hook.args

import android.util.Log
import com.norvivik.vm.core.VirtualCore as VmCore
import com.norvivik.vm.os.UserHandle
import file.utils.ArgSearch
import java.util.HashSet

object ArgReplacer {
    private val TAG = ArgReplacer::class.simpleName

    /**
     * Find the first String type parameter and replace it with the HostPackageName.
     *
     * @param objects objects
     * @return Original Package Name
     */
    @JvmStatic
    fun findFirstAppPkg(objects: Array<Any?>?): String? {
        var packageName: String? = null
        if (objects != null) {
            val objectsCount = objects.size
            for (i in 0 until objectsCount) {
                // Only the first String is taken; the array is changed in place, so the caller's
                // args carry the host package name. Returns null for a null array or one with no
                // String.
                if (objects[i] is String) {
                    packageName = objects[i] as String
                    objects[i] = VmCore.hostPackageName
                    break
                }
            }
        }
        return packageName
    }

    /**
     * Replaces the [sequence]-th String argument with the HostPackageName.
     *
     * @param args args
     * @param sequence position of the String argument, counted from 1
     * @return original package name
     */
    @JvmStatic
    fun replaceSequenceAppPkg(args: Array<Any?>, sequence: Int): String? {
        var sequence = sequence
        var idx = -1
        var i = 0
        val pkgCount = args.size
        if (!ArgSearch.isEmpty(args)) {
            while (i < pkgCount) {
                val o = args[i]
                // Nulls are skipped and only exact String instances count.
                if (o != null && o.javaClass == String::class.java) {
                    // Counting starts at 1, and a sequence of 0 or less also selects the first
                    // String. With ("a", 5, "b") and sequence 2, "b" at index 2 is replaced.
                    if (--sequence <= 0) {
                        idx = i
                        break
                    }
                }
                i++
            }
        }
        if (idx != -1) {
            val pkg = args[idx] as String
            args[idx] = VmCore.hostPackageName
            return pkg
        }
        return null
    }

    /**
     * Collects the interfaces of [clazz] and of its superclasses below Object into [interfaceCollection].
     */
    fun getAllInterfaces(clazz: Class<*>, interfaceCollection: HashSet<Class<*>>) {
        var clazz = clazz
        while (true) {
            val classes = clazz.interfaces
            Log.d(TAG, "getAllInterfaces: $clazz  $classes")
            if (classes.isNotEmpty()) {
                // The HashSet drops interfaces that are declared again higher up the hierarchy.
                interfaceCollection.addAll(mutableListOf(*classes))
            }
            // The walk ends at the class whose superclass is Object, so Object itself adds no
            // interfaces.
            if (clazz.superclass == Any::class.java) {
                return
            }
            clazz = clazz.superclass
        }
    }

    /**
     * @param origArgs the origin args of function.
     * @return The original package name
     */
    @JvmStatic
    fun replaceFirstAppPkg(origArgs: Array<Any?>?): String? {
        var pkg: String? = null
        if (origArgs == null) {
            return null
        }
        val firstStringIndex = ArgSearch.indexOfFirst(origArgs, String::class.java)
        if (firstStringIndex != -1) {
            pkg = origArgs[firstStringIndex] as String
            origArgs[firstStringIndex] = VmCore.hostPackageName
        }
        return pkg
    }

    /**
     * Search for the first userId in args and replace it with current UserId
     *
     * @param args args
     */
    @JvmStatic
    fun replaceFirstUserId(args: Array<Any?>) {
        // Integer.TYPE matches primitive int slots, not Integer.
        val intIndex = ArgSearch.indexOfFirst(args, Integer.TYPE)
        if (intIndex != -1) {
            val oldUserId = args[intIndex] as Int
            // A userId of 0 is left as it is; only a nonzero first int is replaced.
            if (oldUserId == 0) {
                return
            }
            args[intIndex] = UserHandle.myUserId()
        }
    }

    /**
     * Replace the last userId in args with the current userId
     *
     * @param args args
     */
    fun replaceLastUserId(args: Array<Any?>) {
        val intIndex = ArgSearch.indexOfLast(args, Integer.TYPE)
        if (intIndex != -1) {
            val oldUserId = args[intIndex] as Int
            // As above, only a nonzero last int is replaced.
            if (oldUserId == 0) {
                return
            }
            args[intIndex] = UserHandle.myUserId()
        }
    }

    fun getAllInterface(clazz: Class<*>): Array<Class<*>> {
        val set = HashSet<Class<*>>()
        getAllInterfaces(clazz, set)
        return set.toTypedArray()
    }

    /** Replaces the last String argument with the HostPackageName; returns the original. */
    fun replaceLastAppPkg(args: Array<Any?>?): String? {
        val index = ArgSearch.indexOfLast(args, String::class.java)
        if (index == -1) return null
        val pkg = args!![index] as String
        args[index] = VmCore.hostPackageName
        return pkg
    }
}
