package engine.kit.base.env

import com.norvivik.vm.core.VirtualCore
import java.io.File

/**
 * Where the virtual space keeps its files, under the host's files folder: each game's private APK,
 * native libraries and odex under packages/PACKAGE, the games' data and cache folders, the
 * install list and the record file.
 */
object StoragePaths {
    val baseDir: File get() = VirtualCore.context.filesDir

    /** The 64-bit helper package's folder; this app has no such helper ("NO_64BIT"), so it is the same. */
    val baseDir64: File get() = baseDir

    fun getAppsDir(): File? = ensureDir(File(baseDir, "packages"))

    fun getLibDir(packageName: String): File = File(getAppsDir(), packageName)

    fun getPrivateApk(packageName: String): File = File(ensureDir(getLibDir(packageName)), "base.apk")

    fun getApkFile(packageName: String): File = File(getLibDir(packageName), "base.apk")

    fun getOdexDir(packageName: String): File = File(getLibDir(packageName), "lib")

    fun getOdexFile(packageName: String): File = File(getLibDir(packageName), "oat/base.odex")

    fun getDataRoot(): File = ensureDir(File(baseDir, "virtual_data"))

    fun getCacheRoot(): File = ensureDir(File(baseDir, "virtual_cache"))

    fun getDataDir(userId: Int, packageName: String): File = File(getDataRoot(), "user/$userId/$packageName")

    fun getDataDirPath(file: File): File = file

    fun getPersistenceFile(): File = File(baseDir, "packages.ini")

    fun getRecordFile(): File = File(baseDir, "records.ini")

    fun recreate() {
        getAppsDir()
    }

    fun makeReadable(file: File) {
        file.setReadable(true, false)
    }

    fun ensureDir(dir: File): File {
        if (!dir.exists()) dir.mkdirs()
        return dir
    }
}
