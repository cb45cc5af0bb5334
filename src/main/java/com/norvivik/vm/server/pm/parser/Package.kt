/*
 * Wraps a parsed package and reads its name, application info, activities and library lists from
 * it on every access, so they always match the wrapped object.
 */
package com.norvivik.vm.server.pm.parser

import android.content.pm.ApplicationInfo
import android.content.pm.PackageParser

/**
 * A game package as the virtual package manager keeps it: what PackageParser read from its APK,
 * and in mExtras the PackageSetting of its install.
 */
class Package(val parsed: PackageParser.Package) {
    val packageName: String? get() = parsed.packageName
    val applicationInfo: ApplicationInfo? get() = parsed.applicationInfo
    val activities: List<PackageParser.Activity> get() = parsed.activities
    val usesLibraries: List<String>? get() = parsed.usesLibraries
    val usesOptionalLibraries: List<String>? get() = parsed.usesOptionalLibraries

    @JvmField
    var mExtras: Any? = null

    var extras: Any?
        get() = mExtras
        set(value) {
            mExtras = value
        }
}
