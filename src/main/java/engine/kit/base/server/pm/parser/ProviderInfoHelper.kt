package engine.kit.base.server.pm.parser

import android.content.pm.PackageParser
import com.norvivik.vm.server.pm.parser.Package
import engine.kit.base.env.StoragePaths
import java.io.File

/** Reads a game's APK into a Package with the framework's PackageParser. */
object ProviderInfoHelper {
    /** The shared library files worked out for each package (see PackageCache.put). */
    @JvmField
    val sSharedLibCache = HashMap<String, Array<String>>()

    @Throws(PackageParser.PackageParserException::class)
    fun parse(file: File): Package {
        val parsed = PackageParser().parsePackage(file, 0)
        parsed.applicationInfo.sourceDir = file.path
        parsed.applicationInfo.publicSourceDir = file.path
        return Package(parsed)
    }

    /** An installed package is read again from its private APK. */
    fun parseByName(packageName: String): Package? {
        val apk = StoragePaths.getApkFile(packageName)
        return if (apk.exists()) parse(apk) else null
    }

    /** The parsed form is the private APK itself; this prepares the package's data folder. */
    fun save(pkg: Package) {
        val ai = pkg.applicationInfo ?: return
        ai.dataDir = StoragePaths.ensureDir(StoragePaths.getDataDir(0, pkg.packageName!!)).path
    }

    fun shouldAddLegacy(usesLibraries: List<String>?, usesOptionalLibraries: List<String>?): Boolean {
        val legacy = "org.apache.http.legacy"
        return usesLibraries?.contains(legacy) == true || usesOptionalLibraries?.contains(legacy) == true
    }
}
