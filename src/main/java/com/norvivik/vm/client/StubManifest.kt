/*
 * Central table of stub component names and provider authorities for the 32-bit and 64-bit stub
 * packages. The nullable names stay null until assigned, and the helpers build indexed names from
 * them.
 */
package com.norvivik.vm.client

import com.norvivik.vm.client.stub.ShadowActivity
import com.norvivik.vm.client.stub.ShadowDialogActivity
import java.util.Locale

object StubManifest {
    var PACKAGE_NAME: String? = null

    var PACKAGE_NAME_64BIT: String? = null

    var STUB_CP_AUTHORITY: String? = null

    var STUB_CP_AUTHORITY_64BIT: String? = null

    var PROXY_CP_AUTHORITY: String? = null
    var PROXY_CP_AUTHORITY_OUTSIDE: String? = null

    var PROXY_CP_AUTHORITY_64BIT: String? = null
    var STUB_ACTIVITY = ShadowActivity::class.qualifiedName!!

    var STUB_DIALOG = ShadowDialogActivity::class.qualifiedName!!

    const val STUB_COUNT = 10
    const val RETAIN_COUNT = 7

    fun getStubActivityName(index: Int): String {
        // Produces nested-class style names; index 3 gives "<STUB_ACTIVITY>$P3". The $ is escaped
        // so Kotlin does not read it as a template.
        return String.format(Locale.ENGLISH, "%s\$P%d", STUB_ACTIVITY, index)
    }

    fun getStubAuthority(index: Int, is64bit: Boolean): String {
        // Appends the index directly, so an authority of "x.stub" with index 2 gives "x.stub2".
        return String.format(
            Locale.ENGLISH, "%s%d", if (is64bit) STUB_CP_AUTHORITY_64BIT else STUB_CP_AUTHORITY, index
        )
    }

    fun isHostPluginPackageName(packageName: String): Boolean {
        if (PACKAGE_NAME_64BIT == null) {
            return false
        }
        return PACKAGE_NAME_64BIT.equals(packageName)
    }

    fun getStubDialogName(index: Int): String? {
        return String.format(Locale.ENGLISH, "%s\$P%d", STUB_DIALOG, index)
    }
    fun getStubPackageName(is64bit: Boolean): String {
        // Throws NullPointerException if the selected name has not been assigned.
        return if (is64bit) PACKAGE_NAME_64BIT!! else PACKAGE_NAME!!
    }
}
