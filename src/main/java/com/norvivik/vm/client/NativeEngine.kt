/*
 * Keeps in-memory tables that map original file and directory paths to replacement paths, and
 * rewrites paths through the directory table. Callers register mappings first. enableIORedirect
 * then checks that the host package resolves and sorts directories longest prefix first.
 * getRedirectedPath depends on that order because it returns on the first match. The enable work
 * runs only while sEnabled is false.
 */
package com.norvivik.vm.client

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.util.Pair
import com.norvivik.vm.core.VirtualCore
import com.norvivik.vm.helper.adapter.Version
import java.util.Collections

object NativeEngine {
    private val TAG = NativeEngine::class.simpleName

    val redirectFileList = ArrayList<android.util.Pair<String, String>>()
    val redirectDirList = ArrayList<android.util.Pair<String, String>>()

    var sEnabled = false

    fun redirectDirectory(origPath: String, newPath: String) {
        var origPath = origPath
        var newPath = newPath
        // Directory entries always end in "/", so "/data/app" cannot match "/data/apple"; for
        // example, ("/a", "/b") is stored as ("/a/", "/b/").
        if (!origPath.endsWith("/")) {
            origPath += "/"
        }
        if (!newPath.endsWith("/")) {
            newPath += "/"
        }
        redirectDirList.add(Pair(origPath, newPath))
    }

    fun redirectFile(origPath: String, newPath: String) {
        var origPath = origPath
        var newPath = newPath
        // File entries drop one trailing slash, so ("/x/", "/y") is stored as ("/x", "/y").
        if (origPath.endsWith("/")) {
            origPath = origPath.substring(0, origPath.length - 1)
        }
        if (newPath.endsWith("/")) {
            newPath = newPath.substring(0, newPath.length - 1)
        }
        redirectFileList.add(Pair(origPath, newPath))
    }

    fun enableIORedirect() {
        if (sEnabled) {
            return
        }
        // Fails fast when the host package cannot be resolved
        try {
            val ai = VirtualCore.unHookPackageManager.getApplicationInfo(
                VirtualCore.hostPackageName,
                0
            )
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }

        // Longest source directories first so the most specific redirect wins
        Collections.sort(redirectDirList, object : Comparator<Pair<String, String>> {
            override fun compare(o1: Pair<String, String>, o2: Pair<String, String>): Int {
                // The arguments are swapped so that longer prefixes sort earlier: lengths 10 and 5
                // give compare(5, 10) = -1, which places the 10-length entry first.
                return compare(
                    o2.first.length,
                    o1.first.length
                )
            }

            private fun compare(x: Int, y: Int): Int {
                // Both branches produce the same ordering.
                return if (Version.higherAndEqual(Build.VERSION_CODES.KITKAT)) {
                    x.compareTo(y)
                } else {
                    if (x < y) {
                        -1
                    } else if (x == y) {
                        0
                    } else {
                        1
                    }
                }
            }
        })

        sEnabled = true
    }

    private fun nativeIORedirect(origPath: String?, newPath: String?) {}

    fun getRedirectedPath(origPath: String): String {
        Log.d(TAG, "getRedirectedPath: before $origPath")
        for (pair in redirectDirList) {
            if (origPath.startsWith(pair.first)) {
                // For example, with "/a/" mapped to "/b/", "/a/x" becomes "/b/x"; paths with no
                // match fall through unchanged.
                return origPath.replace(pair.first, pair.second)
            }
        }
        Log.d(TAG, "getRedirectedPath: after $origPath")
        return origPath
    }

}
