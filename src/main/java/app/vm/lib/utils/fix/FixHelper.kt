/*
 * Turns a manifest class name into a full one.
 */
package app.vm.lib.utils.fix

/** A class name from a manifest as a full name: ".App" and "App" belong to the package. */
object FixHelper {
    fun fixName(packageName: String, className: String?): String? = when {
        className == null -> null
        // For package com.a, ".App" gives "com.a.App" and "App" gives "com.a.App"; "x.App" stays
        // as it is.
        className.startsWith(".") -> packageName + className
        !className.contains('.') -> "$packageName.$className"
        else -> className
    }
}
