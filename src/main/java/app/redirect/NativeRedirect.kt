/*
 * Collects directory redirect and keep rules, then passes them to the native runtime and starts
 * the native hook. Callers add rules through redirectDirectory and keepDirectory before calling
 * startHook. startHook sorts the redirects, registers each redirect and then each keep path, and
 * finally starts the hook. A failure at any single step is printed and skipped.
 */
package app.redirect

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import android.util.Pair
import com.norvivik.vm.helper.adapter.Version as AndroidVersion
import com.norvivik.vm.core.VirtualCore as VmCore
import com.norvivik.vm.env.VMRuntime as ProcessRuntime
import engine.kit.base.env.StoragePaths
import com.norvivik.vm.native_.NativeRuntime
import java.io.File
import java.util.Collections
import java.util.Comparator

object NativeRedirect {

    /**
     * Pairs of source and target directory paths. This list is filled by redirectDirectory, and
     * startHook sorts it in place.
     */
    val redirectList = ArrayList<Pair<String, String>>()
    val keepList = ArrayList<String>()

    /**
     * Strips exactly one trailing slash, so "/a/b/" becomes "/a/b" and "/a//" becomes "/a/".
     */
    fun fixFilePath(orig: String): String {
        return if (!orig.endsWith("/")) {
            orig
        } else {
            orig.substring(0, orig.length - 1)
        }
    }

    fun startHook() {
        var mHostApplicationInfo: ApplicationInfo
        try {
            mHostApplicationInfo = VmCore.unHookPackageManager.getApplicationInfo(VmCore.hostPackageName, 0)
        } catch (e: Throwable) {
            e.printStackTrace()
            // Without the host ApplicationInfo, no redirect, keep path or native hook is
            // registered.
            return
        }
        // Longer source paths first
        val compare = Comparator<Pair<String, String>>{
            // Both branches order by descending source length, so "/data/data/x/" (13 characters)
            // comes before "/data/" (6 characters).
            p1, p2 -> if (AndroidVersion.atLeast(Build.VERSION_CODES.KITKAT)) {
                p2.first.length.compareTo(p1.first.length)
            } else {
                val p2Length = p2.first.length
                val p1Length = p1.first.length
                when {
                    p2Length < p1Length -> -1
                    p2Length == p1Length -> 0
                    else -> 1
                }
            }
        }
        // The sort ensures longer source prefixes are registered before shorter ones that they
        // start with.
        Collections.sort(redirectList, compare)
        for (pair in redirectList) {
            try {
                NativeRuntime.redirectPath(pair.first, pair.second)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        for (string in keepList) {
            try {
                Log.d("NativeRedirection", "startHook: keep path " + string)
                NativeRuntime.keepPath(string)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        try {
            val nativeLibraryDir = mHostApplicationInfo.nativeLibraryDir
            val soFilePath = File(nativeLibraryDir, "libVARuntime.so").absolutePath
            // Picks the 64-bit or the regular base directory to match the current process.
            val binarySetDir = File(if (ProcessRuntime.is64Bit()) StoragePaths.baseDir64 else StoragePaths.baseDir, ".native")
            val binaryNativeDir = StoragePaths.ensureDir(binarySetDir).path
            val androidVersion = AndroidVersion.sdkInt()
            // PREVIEW_SDK_INT only exists from API 23, so older releases pass 0.
            val androidPreviewVersion = if (AndroidVersion.atLeast(Build.VERSION_CODES.M)) Build.VERSION.PREVIEW_SDK_INT else 0
            NativeRuntime.startNativeHook(soFilePath, binaryNativeDir, androidVersion, androidPreviewVersion)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun redirectDirectory(origPath: String, newPath: String) {
        redirectList.add(Pair(fixDirPath(origPath), fixDirPath(newPath)))
    }

    fun keepDirectory(path: String) {
        keepList.add(fixDirPath(path))
    }

    /**
     * Appends a slash when the path lacks one, so "/a" is stored as "/a/".
     */
    private fun fixDirPath(orig: String): String {
        return if (!orig.endsWith("/")) {
            "$orig/"
        } else {
            orig
        }
    }
}
