/*
 * Scans an APK's zip entries for native libraries, groups them by ABI directory in entry order,
 * and extracts one ABI's set into a directory. The map from listNativeLibraries is the input to
 * copyNativeLibraries, and the two ABI checks classify its keys by membership in the 64-bit set.
 */
package engine.kit.base.util.compat

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile

/** The native libraries (lib/ABI/NAME.so) inside an APK, by ABI, and their copying out. */
object NativeLibraryHelper {
    private val ABI_64 = setOf("arm64-v8a", "x86_64", "mips64")

    fun listNativeLibraries(apkPath: String): Map<String, List<String>> {
        val map = LinkedHashMap<String, MutableList<String>>()
        ZipFile(apkPath).use { zip ->
            for (entry in zip.entries()) {
                val parts = entry.name.split('/')
                // Only lib/ABI/NAME.so matches, e.g. lib/arm64-v8a/libfoo.so splits into 3 parts,
                // while lib/x86/sub/libfoo.so has 4 and is skipped.
                if (parts.size == 3 && parts[0] == "lib" && parts[2].endsWith(".so")) {
                    map.getOrPut(parts[1]) { ArrayList() }.add(entry.name)
                }
            }
        }
        return map
    }

    fun has64BitAbi(abis: Collection<String>): Boolean = abis.any { it in ABI_64 }

    fun is32BitAbi(abi: String): Boolean = abi !in ABI_64

    /** Copies the libraries of one ABI (the first the device supports) into dir. */
    fun copyNativeLibraries(apk: File, dir: File, libs: Map<String, List<String>>) {
        // Takes the device's most preferred ABI that the APK ships. If none is supported it falls
        // back to the first ABI found, and an empty map copies nothing.
        val abi = android.os.Build.SUPPORTED_ABIS.firstOrNull { it in libs.keys } ?: libs.keys.firstOrNull() ?: return
        dir.mkdirs()
        ZipFile(apk).use { zip ->
            for (name in libs[abi]!!) {
                zip.getInputStream(zip.getEntry(name)).use { input ->
                    FileOutputStream(File(dir, name.substringAfterLast('/'))).use { input.copyTo(it) }
                }
            }
        }
    }
}
