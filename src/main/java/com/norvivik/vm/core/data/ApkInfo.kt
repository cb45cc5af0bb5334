/*
 * Mutable holder for one app's display name, package name, icon and two size counts, with a
 * single-line text form for logging.
 */
package com.norvivik.vm.core.data

import android.graphics.drawable.Drawable

class ApkInfo {

    var name: String? = null
    var packageName: String? = null
    var icon: Drawable? = null
    var apkSize: Long = 0
    var storageSize: Long = 0

    /**
     * A null name or package name prints as "null", and both sizes are printed as raw numbers with
     * no unit conversion.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("packageName: ")
            append(packageName)
            append(" , ")
            append("name: ")
            append(name)
            append(" , ")
            append("apk size: ")
            append(apkSize)

            append(", ")
            append("storage size : ")
            append(storageSize)
        }.toString()
    }
}
