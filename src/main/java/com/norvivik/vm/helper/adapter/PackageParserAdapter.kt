/*
 * Creates a PackageParser and runs its parse and certificate steps through reflected
 * RPackageParser members, choosing the arguments by SDK level via Version. Callers create a
 * parser, pass it to parsePackage, then give the resulting Package to collectCertificates. Each
 * step returns null or does nothing when its member is empty.
 */
package com.norvivik.vm.helper.adapter

import android.content.pm.PackageParser
import android.os.Build
import android.util.DisplayMetrics

import java.io.File

import reflect.android.content.pm.RPackageParser

object PackageParserAdapter {
    var API_LEVEL: Int = Build.VERSION.SDK_INT

    /**
     * Returns null when no constructor was found. A zero-argument constructor is called bare; any
     * other gets the file's absolute path.
     */
    fun createParser(packageFile: File): PackageParser? {
        return if (RPackageParser.ctr.isNotEmpty()) {
            if (RPackageParser.ctr.argCount == 0) RPackageParser.ctr.newInstance() as PackageParser? else RPackageParser.ctr.newInstance(
                packageFile.absolutePath
            ) as PackageParser?
        } else null
    }

    fun parsePackage(parser: PackageParser, packageFile: File, flags: Int): PackageParser.Package? {
        if (RPackageParser.parsePackage.isEmpty()) return null
        // From 21 the call takes the file and flags; below that, it also takes a null and a fresh
        // DisplayMetrics.
        return if (Version.higherAndEqual(21)) {
            RPackageParser.parsePackage
                .call(parser, packageFile, flags) as PackageParser.Package?
        } else {
            RPackageParser.parsePackage
                .call(parser, packageFile, null, DisplayMetrics(), flags) as PackageParser.Package?
        }
    }

    fun collectCertificates(parser: PackageParser, p: PackageParser.Package, flags: Int) {
        if (RPackageParser.collectCertificates.isNotEmpty()) {
            // From 28 the call is static and passes true instead of flags; from 24 it is static
            // with flags; below 24 it runs on the parser instance.
            if (Version.higherAndEqual(28)) {
                RPackageParser.collectCertificates.call(null, p, true)
            } else if (Version.higherAndEqual(24)) {
                RPackageParser.collectCertificates.call(null, p, flags)
            } else {
                RPackageParser.collectCertificates.call(parser, p, flags)
            }
        }
    }
}
