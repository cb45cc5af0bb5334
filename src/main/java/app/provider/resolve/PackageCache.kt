/*
 * Keeps parsed packages in one shared map keyed by package name, and every method here locks on
 * that map, so lookups, scans, inserts and removals never interleave with each other. put prepares
 * a package's ApplicationInfo before storing it. It sets the process name, uid, name, source dirs,
 * CPU ABI and shared library list, attaches the PackageSetting as mExtras, and passes the package
 * to the package manager service. getPackagesForUid and getSetting read that PackageSetting back.
 * A package's shared library list is built once and then reused from
 * ProviderInfoHelper.sSharedLibCache.
 */
package app.provider.resolve

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.norvivik.vm.core.VirtualCore as Core
import com.norvivik.vm.server.VirtualServiceManager
import engine.kit.base.server.pm.parser.ProviderInfoHelper
import com.norvivik.vm.helper.adapter.Version as AndroidVersion
import file.utils.FileUtils
import app.vm.lib.utils.fix.FixHelper
import com.norvivik.vm.server.pm.PackageManagerService
import com.norvivik.vm.server.pm.PackageSetting
import com.norvivik.vm.server.pm.parser.Package
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList

object PackageCache {
    /**
     * The map object itself is the lock for every method in this object.
     */
    @JvmStatic
    val PACKAGE_CACHE = HashMap<String, Package>()

    @JvmStatic
    operator fun get(packageName: String?): Package? {
        synchronized(PACKAGE_CACHE) { return PACKAGE_CACHE[packageName] }
    }

    @JvmStatic
    fun getPackagesForUid(uid: Int): ArrayList<String> {
        synchronized(PACKAGE_CACHE) {
            val list = ArrayList<String>()
            for ((pkg, value) in PACKAGE_CACHE) {
                // put always stores a PackageSetting in mExtras, which is why this cast holds.
                val setting = value.mExtras as PackageSetting
                if (setting.uid == uid) {
                    list.add(pkg)
                }
            }
            return list
        }
    }

    @JvmStatic
    fun put(pkg: Package, ps: PackageSetting) {
        synchronized(PACKAGE_CACHE) {
            val ai = pkg.applicationInfo
            // If the process name is null or empty, the package name is used instead.
            if (TextUtils.isEmpty(ai!!.processName)) {
                ai.processName = ai.packageName
            }
            ai.enabled = true
            ai.uid = ps.uid
            ai.name = FixHelper.fixName(ps.packageName!!, ai.name)
            // The scan source dirs and ABI are filled only from API 21; both dirs point at
            // dataDir, and the ABI is copied from the host context.
            if (AndroidVersion.isAtLeast(21)) {
                ai.scanSourceDir = ai.dataDir
                ai.scanPublicSourceDir = ai.dataDir
                ai.primaryCpuAbi = Core.context.applicationInfo.primaryCpuAbi
            }
            // A null result means the list was never built, while a cached empty array means it
            // was built and holds no libraries.
            var sharedLibraryFiles = ProviderInfoHelper.sSharedLibCache[ps.packageName]
            if (sharedLibraryFiles == null) {
                val list = LinkedList<String>()
                try {
                    // If the system doesn't know this package name, the list simply starts empty.
                    val sharedLibraries = Core.unHookPackageManager
                        .getApplicationInfo(ps.packageName!!, PackageManager.GET_SHARED_LIBRARY_FILES)
                        .sharedLibraryFiles
                    if (sharedLibraries != null) {
                        Collections.addAll(list, *sharedLibraries)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // Ignore
                }
                // Apache HTTP legacy library on P and later
                if (AndroidVersion.isAtLeast(28)) {
                    // For example, with targetSdk 27 on API 29, the legacy jar is added if that
                    // file exists, and otherwise the boot jar.
                    if (ai.targetSdkVersion < Build.VERSION_CODES.P || ProviderInfoHelper.shouldAddLegacy(pkg.usesLibraries, pkg.usesOptionalLibraries)) {
                        val clz = "/system/framework/org.apache.http.legacy.jar"
                        // Nothing is added if either jar is already listed, so no duplicate
                        // appears.
                        if (!list.contains(clz) && !list.contains("/system/framework/org.apache.http.legacy.boot.jar")) {
                            if (AndroidVersion.isAtLeast(29)) {
                                if (!FileUtils.fileExists(clz)) {
                                    list.add("/system/framework/org.apache.http.legacy.boot.jar")
                                } else {
                                    list.add(clz)
                                }
                            } else {
                                // On API 28 only the boot jar path is added.
                                list.add("/system/framework/org.apache.http.legacy.boot.jar")
                            }
                        }
                    }
                }
                sharedLibraryFiles = list.toTypedArray()
                ProviderInfoHelper.sSharedLibCache[ps.packageName!!] = sharedLibraryFiles
            }
            ai.sharedLibraryFiles = sharedLibraryFiles
            // All three steps run under the lock, so no reader sees the entry before its mExtras
            // is set.
            PACKAGE_CACHE[pkg.packageName!!] = pkg
            pkg.mExtras = ps
            val pms = VirtualServiceManager.get<PackageManagerService>()!!
            pms.analyzePackageLocked(pkg)
        }
    }

    @JvmStatic
    fun getSetting(packageName: String?): PackageSetting? {
        synchronized(PACKAGE_CACHE) {
            // An unknown or null name gives null.
            val p = PACKAGE_CACHE[packageName]
            return if (p != null) {
                p.mExtras as PackageSetting?
            } else null
        }
    }

    @JvmStatic
    fun remove(packageName: String?): Package? {
        synchronized(PACKAGE_CACHE) {
            // Returns the removed package, or null if there was none; the cached library list in
            // sSharedLibCache stays, so a later put reuses it.
            return PACKAGE_CACHE.remove(packageName)
        }
    }
}
