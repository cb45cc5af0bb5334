package com.norvivik.vm.server.pm

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.os.ResultReceiver
import android.util.Log
import com.norvivik.vm.remote.InstallResult
import com.norvivik.vm.remote.InstalledAppInfo
import com.norvivik.vm.remote.PackageExtraInfo
import com.norvivik.vm.core.VirtualCore
import com.norvivik.vm.server.Service
import com.norvivik.vm.server.VirtualServiceManager
import com.norvivik.vm.server.am.ActivityManagerService
import com.norvivik.vm.server.callback.HostCallbackManagerService
import com.norvivik.vm.server.interfaces.IInstaller
import com.norvivik.vm.server.record.RecordManagerService
import dalvik.system.DexFile
import engine.kit.base.app.HostPackageChecker
import engine.kit.base.env.StoragePaths
import engine.kit.base.server.component.AppFlagRegistry
import engine.kit.base.server.component.ComponentIndex
import engine.kit.base.server.component.PackageStateTracker
import engine.kit.base.server.pm.AdsPatcher
import app.provider.resolve.PackageCache
import engine.kit.base.server.pm.PackagePersistenceLayer
import engine.kit.base.server.pm.parser.ProviderInfoHelper
import com.norvivik.vm.helper.adapter.Version as AndroidVersion
import engine.kit.base.util.compat.NativeLibraryHelper
import engine.kit.base.util.io.Dex2oatOutputReader
import file.utils.FileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class Installer : IInstaller.Stub(), Service {
    private val TAG = Installer::class.simpleName

    private val mPersistenceLayer = PackagePersistenceLayer.get()
    var isBooting = false
        private set

    override val name: String = "installer"

    override fun start() {        
        scanApps()
    }

    private fun copyApkToPrivate(packageFile: File, packageName: String): File? {
        val privateFile = StoragePaths.getPrivateApk(packageName)

        Log.e(TAG, "package file path: ${packageFile}, private file path: ${privateFile}");

        // When the source already is the private file, it is not copied; it is only made readable.
        if (privateFile.path != packageFile.path) {
            try {
                FileUtils.deleteRecursively(privateFile)
                FileUtils.copyFile(packageFile, privateFile)
                Log.d(TAG, "copyFile:${packageFile.path}->${privateFile.path}")
            } catch (e: Throwable) {
                // A partial copy is removed so a truncated APK is never left at the private path.
                privateFile.delete()
                return null
            }
        }
        StoragePaths.makeReadable(privateFile)
        return privateFile
    }

    private fun copySoFilesFromApk(file: File, setting: PackageSetting) {
        val libMap = NativeLibraryHelper.listNativeLibraries(file.path)
        var has64 = true
        var has32 = true
        // Only the ABI directories found in the APK are checked. has32 becomes true if any one of
        // them is a 32-bit ABI.
        if (!libMap.keys.isEmpty()) {
            has64 = NativeLibraryHelper.has64BitAbi(libMap.keys)
            has32 = false
            for (s in libMap.keys) {
                if (NativeLibraryHelper.is32BitAbi(s)) {
                    has32 = true
                    break
                }
            }
        }
        // abi encodes the native-library layout: 0 means only 32-bit libraries, 1 means both 32-
        // and 64-bit, 2 means only 64-bit. An APK with no native libraries keeps both flags true
        // and gets 1.
        setting.abi = if (has32) {
            if (has64) {
                1
            } else {
                0
            }
        } else {
            2
        }
        
        val tagDir = StoragePaths.getOdexDir(setting.packageName!!)
        // The target directory is cleared first so libraries from a previous version do not
        // survive an update.
        FileUtils.deleteRecursively(tagDir)
        NativeLibraryHelper.copyNativeLibraries(file, StoragePaths.getOdexDir(setting.packageName!!), libMap)
    }

    private fun dexOpt(dexFilePath: String, setting: PackageSetting) {
        // Optimization runs only for packages with 32-bit support (abi 0 or 1). Packages that are
        // 64-bit only skip it completely.
        if (setting.abi == 0 || setting.abi == 1) {
            try {
                FileUtils.deleteRecursively(StoragePaths.getOdexFile(setting.packageName!!))
                val absolutePath = StoragePaths.getOdexFile(setting.packageName!!).path

                val prop: String = System.getProperty("java.vm.version")
                // dex2oat is run by hand only when the VM version starts with "2" and the API
                // level is 21 to 25. On other versions, DexFile.loadDex below does the
                // optimization alone.
                if (prop.startsWith("2")) {
                    // ART from Lollipop up to N_MR1: compile ahead of time with dex2oat
                    val should_use_dex2oat =
                        AndroidVersion.isAtLeast(Build.VERSION_CODES.LOLLIPOP) && AndroidVersion.isAtMost(Build.VERSION_CODES.N_MR1)
                    if (should_use_dex2oat) {
                        try {
                            val file = File(absolutePath)
                            if (!file.exists()) {
                                file.parentFile.mkdirs()
                            }
                            val commandAndParams: MutableList<String> = ArrayList()
                            commandAndParams.add("dex2oat")
                            if (AndroidVersion.isAtLeast(Build.VERSION_CODES.N)) {
                                commandAndParams.add("--runtime-arg")
                                commandAndParams.add("-classpath")
                                commandAndParams.add("--runtime-arg")
                                commandAndParams.add("&")
                            }
                            commandAndParams.add("--dex-file=$dexFilePath")
                            commandAndParams.add("--oat-file=$absolutePath")
                            commandAndParams.add("--compiler-filter=everything")
                            if (AndroidVersion.isAtLeast(Build.VERSION_CODES.LOLLIPOP_MR1) && AndroidVersion.isBelow(Build.VERSION_CODES.Q)) {
                                commandAndParams.add("--compile-pic")
                            }
                            if (AndroidVersion.isAbove(Build.VERSION_CODES.N_MR1)) {
                                commandAndParams.add("--inline-max-code-units=0")
                            } else if (AndroidVersion.isAtLeast(Build.VERSION_CODES.M)) {
                                commandAndParams.add("--inline-depth-limit=0")
                            }
                            val pb: ProcessBuilder = ProcessBuilder(commandAndParams)
                            // stderr is merged into stdout, so the error stream drained below
                            // stays empty. Both streams are consumed so dex2oat cannot block on a
                            // full output pipe.
                            pb.redirectErrorStream(true)
                            val processDex2oat = pb.start()
                            Dex2oatOutputReader.StreamConsumer.consume(processDex2oat.inputStream)
                            Dex2oatOutputReader.StreamConsumer.consume(processDex2oat.errorStream)
                            try {
                                val errorCode: Int = processDex2oat.waitFor()
                                if (errorCode != 0) {
                                    // A non-zero exit becomes an IOException that the catch below
                                    // logs and swallows. loadDex still runs afterwards against the
                                    // same odex path.
                                    throw IOException("dex2oat works unsuccessfully, exit code: $errorCode")
                                }
                            } catch (e: InterruptedException) {
                                throw IOException("dex2oat is interrupted, msg: " + e.message, e)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
                // Loading the dex with an output path makes the runtime create or check the odex
                // there. The handle is closed at once because only that file is wanted.
                val optimizedFile: DexFile = DexFile.loadDex(
                    dexFilePath,
                    absolutePath,
                    0
                )
                optimizedFile.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun getPackageSetting(pkg: com.norvivik.vm.server.pm.parser.Package): PackageSetting {
        val ps = PackageCache[pkg.packageName]
        val setting = if (ps != null) ps.extras as PackageSetting
        else
            PackageSetting()
        setting.packageName = pkg.packageName
        setting.appFlag = AppFlagRegistry.obtainFlag(pkg)
        // Stale components and state for this package are dropped before reinstalling, so a failed
        // install leaves the package unregistered until it is loaded again.
        ComponentIndex.removePackage(pkg.packageName!!)
        PackageStateTracker.reset(pkg.packageName!!)
        return setting
    }

    @Throws(RemoteException::class)
    private fun installPackageImpl(path: String?, installKey: String, options: Bundle): InstallResult {
        val currentTimeMillis = System.currentTimeMillis()
        // Progress goes 0, 20, 50, 60, 70, 100. Early failures return without reaching 100.
        sendInstallProgress(installKey, 0)
        if (path == null) {
            return InstallResult.makeFailure("path = NULL")
        }
        val srcFile = File(path)
        val installRecord = RecordManagerService.createPackageInstallRecord()
        installRecord.startInstall(srcFile)

        if (!srcFile.exists() || !srcFile.isFile) {
            return InstallResult.makeFailure("Package File is not exist.")
        }
        installRecord.markParseStart()
        val pkg = try {
            ProviderInfoHelper.parse(srcFile)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        sendInstallProgress(installKey, 20)
        if (pkg == null || pkg.packageName == null) {
            return InstallResult.makeFailure("Unable to parse the package.")
        }

        installRecord.markParseEnd(pkg)
        val res = InstallResult()
        res.setPackageName(pkg.packageName)

        val ps = getPackageSetting(pkg)

        // The setting is reused from the cache when the package was already installed, so a
        // non-zero lastUpdateTime marks this install as an update.
        if (ps.lastUpdateTime != 0L) {
            res.setUpdate(true)
        }


        val libPathFor = StoragePaths.getLibDir(pkg.packageName!!)
        val dir = File(libPathFor, "lib")
        if (dir.exists() || dir.mkdirs()) {
            // Copy .so files.
            installRecord.markCopyLibrariesStart()
            copySoFilesFromApk(srcFile, ps)
            installRecord.markCopyLibrariesEnd()
            
            sendInstallProgress(installKey, 50)

            installRecord.markCopyApkStart()
            // Returns null on any copy failure. The outcome then becomes a failed install after
            // the native libraries have already been copied.
            val dstFile = copyApkToPrivate(srcFile, pkg.packageName!!)
            if (dstFile != null) {
                installRecord.markCopyApkEnd()
                sendInstallProgress(installKey, 60)

                ps.apkPath = dstFile.path
                ps.libPath = dir.path
                ps.lastUpdateTime = currentTimeMillis

                // installTime and the state flags are set only on the first install, so an update
                // keeps the original install time.
                if (!res.isUpdate) {
                    ps.installTime = currentTimeMillis
                    ps.state.let {
                        it.incompleteOperations = false
                        it.failedOperation = false
                        it.appOptimized = true
                    }
                }

                // The package is saved and persisted before dexOpt, so a failure during
                // optimization still leaves it recorded as installed.
                savePackageConfig(pkg, ps)
                installRecord.installedProgress = 80
                RecordManagerService.updatePackageInstallRecord(installRecord)
                sendInstallProgress(installKey, 70)

                if (options.getBoolean("overwriteAds_key", false)) {
                    pkg.let {
                        AdsPatcher.overwriteAds(it.packageName!!, dstFile.getPath())
                    }
                }
            } else {
                return InstallResult.makeFailure("Unable to copy the package file.")
            }

            installRecord.markDexOptStart()
            dexOpt(dstFile.path, ps)
            installRecord.markDexOptEnd()
            sendInstallProgress(installKey, 100)
            res.setSuccess(true)
            installRecord.markInstallEnd()
            return res
        } else {
            return InstallResult.makeFailure("Unable to create lib dir.")
        }
    }

    /**
     * True for abi 0 (32-bit only) and 1 (both). False for 2 (64-bit only).
     */
    private fun isPackageSupport32Bit(ps: PackageSetting): Boolean {
        when(ps.abi) {
            0, 1 -> {
                return true
            }
        }
        return false
    }

    fun loadPackage(ps: PackageSetting ): Boolean {

        if (!loadPackageInnerLocked(ps)) {
            return false
        }

        return true
    }

    private fun loadPackageInnerLocked(ps: PackageSetting): Boolean {
        val pkg = try {
            ProviderInfoHelper.parseByName(ps.packageName!!)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (pkg == null || pkg.packageName == null) {
            val source = StoragePaths.getApkFile(ps.packageName!!)
            if (!source.exists()) {
                Log.e(TAG, "parse failed 1:not found apk ${ps.packageName}");
                return false
            }

            // This fallback parse only runs for its side effects. The method still returns false,
            // so the package is not registered on this pass.
            try {
                ProviderInfoHelper.parse(source)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return false
        }

        pkg.let { PackageCache.put(it, ps) }

        val libPath: String = ps.getLibPathFor(VirtualCore.processName)
        StoragePaths.makeReadable(File(libPath))

        ComponentIndex.addPackage(pkg)

        return true
    }

    fun scanApps() {
        // A call made while a scan is in progress returns at once instead of waiting for that scan
        // to finish.
        if (isBooting) {
            return
        }

        synchronized(this) {
            isBooting = true
            mPersistenceLayer.run {
                val file = persistenceFile
                val data = Parcel.obtain()
                try {
                    val fs = FileInputStream(file)
                    val arr = ByteArray(file.length().toInt())
                    val read = fs.read(arr)
                    fs.close()
                    // A short read is treated as a corrupt file. A missing file counts as having
                    // no saved packages and is not logged.
                    if (read != arr.size) {
                        throw IOException("Unable to read Persistence file.")
                    }
                    data.unmarshall(arr, 0, arr.size)
                    data.setDataPosition(0)
                    if (!checkHeader(data)) {
                        throw IOException("Invalid persistence file.")
                    }
                    // Skips the int that follows the header before the package records.
                    data.readInt()
                    readPersistenceData(data)
                } catch (e: Exception) {
                    if (e !is FileNotFoundException) {
                        e.printStackTrace()
                    }
                } finally {
                    // The Parcel goes back to the pool even when reading fails.
                    data.recycle()
                }
            }
            isBooting = false
        }

    }

    @Throws(RemoteException::class)
    override fun installPackage(path: String, options: Bundle) {
        Log.d(TAG, "installPackage: $path")

        // install_key is required. Without it the call throws before any progress is sent or any
        // callback fires.
        val installKey = options.getString("install_key")!!
        val res = installPackageImpl(path, installKey, options)
        // The client's ResultReceiver, when it sent one, gets the result itself (code 0).
        options.getParcelable<ResultReceiver>("result_receiver")?.send(0, Bundle().apply { putParcelable("install_result", res) })
        // Every returned result ends in exactly one installed or failed callback for this key.
        if (res.isSuccess) {
            HostCallbackManagerService.onPackageInstalled(installKey)
        } else {
            HostCallbackManagerService.onPackageInstallFailed(installKey)
        }
    }

    private fun removePackageConfig(packageName: String) {
        PackageCache.remove(packageName)

        mPersistenceLayer.save()
    }

    private fun savePackageConfig(pkg: com.norvivik.vm.server.pm.parser.Package, setting: PackageSetting) {
        ProviderInfoHelper.save(pkg)

        PackageCache.put(pkg, setting)

        mPersistenceLayer.save()
    }

    @Throws(RemoteException::class)
    fun sendInstallProgress(key: String, progress: Int) {
        HostCallbackManagerService.onPackageInstallProgressChanged(key, progress)
    }

    override fun getInstalledAppInfo(packageName: String?, flags: Int): InstalledAppInfo? {
        synchronized(PackageCache.PACKAGE_CACHE) {
            // A null or unknown package name returns null.
            packageName?.let {
                val ps = PackageCache.getSetting(it)
                if (ps != null) {
                    return ps.toAppInfo()
                }
            }
        }
        return null
    }

    override fun getInstalledApps(flags: Int): List<InstalledAppInfo> {
        // Host packages are never listed.
        return PackageCache.PACKAGE_CACHE.filter { !HostPackageChecker.isHostPackage(it.value.packageName) }.values.map {
            it.extras as PackageSetting
        }.map { it.toAppInfo() }.toList()
    }

    override fun uninstallPackage(packageName: String?): Boolean {
        val ps = PackageCache.getSetting(packageName) ?: return false

        val am = VirtualServiceManager.get<ActivityManagerService>()
        if (am != null) {
            // A running app is stopped before its files are deleted.
            if (am.isRunning(packageName!!)) {
                am.killAppByPackageName(packageName)
            }
        }

        uninstallPackageInner(ps)
        return true
    }

    private fun uninstallPackageInner(ps: PackageSetting) {
        val packageName = ps.packageName!!
        // Any failure is logged and swallowed, so uninstallPackage still returns true.
        try {
            PackageStateTracker.reset(packageName)
            ComponentIndex.removePackage(packageName)

            val ams = VirtualServiceManager.get<ActivityManagerService>()

            ams!!.killAppByPackageName(packageName)

            FileUtils.deleteRecursively(StoragePaths.getLibDir(packageName))
            FileUtils.deleteRecursively(StoragePaths.getDataDir(0, packageName))
            FileUtils.deleteRecursively(StoragePaths.getDataDirPath(File(StoragePaths.getDataRoot(), packageName)))
            FileUtils.deleteRecursively(StoragePaths.getDataDirPath(File(StoragePaths.getCacheRoot(), packageName)))


            // The saved config is removed last. If deleting files throws first, the package stays
            // in the persisted list.
            removePackageConfig(packageName)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun setPackageExtra(packageName: String?, info: PackageExtraInfo) {
        synchronized(PackageCache.PACKAGE_CACHE) {
            val ps = PackageCache.getSetting(packageName)
            // An unknown package is ignored. A change for a known package is persisted at once.
            if (ps != null) {
                ps.extra = info
                mPersistenceLayer.save()
            }
        }
    }

    override fun getPackageExtra(packageName: String?): PackageExtraInfo? {
        synchronized(PackageCache.PACKAGE_CACHE) {
            val ps = PackageCache.getSetting(packageName)
            if (ps != null) {
                return ps.extra
            }
        }
        return null
    }

    fun getInstalledAppCount(): Int {
        return PackageCache.PACKAGE_CACHE.size
    }

    override fun clearAllInstalledApps(): Boolean {
        val ams = VirtualServiceManager.get<ActivityManagerService>()
        if (ams != null) {
            // All apps are stopped before the cache is cleared and the apps directory is deleted.
            ams.killAllApps()
        }
        synchronized(PackageCache.PACKAGE_CACHE) {
            PackageCache.PACKAGE_CACHE.clear()
            AppFlagRegistry.entries.clear()
            AppFlagRegistry.reset()

            if (StoragePaths.getAppsDir() != null) {
                // The directory tree is deleted and rebuilt under the StoragePaths lock, so no
                // other holder of that lock sees it half gone.
                synchronized(StoragePaths) {
                    FileUtils.deleteRecursively(StoragePaths.getAppsDir()!!)
                    StoragePaths.recreate()
                }
            }
        }

        return true
    }

    override fun clearInstalledAppUsedStorage(packageName: String?): Boolean {
        val ps = PackageCache.getSetting(packageName) ?: return false
        // For packages that are 64-bit only, nothing is deleted, but the method still returns
        // true.
        if (isPackageSupport32Bit(ps)) {
            FileUtils.deleteRecursively(StoragePaths.getDataDir(0, packageName!!))
        }
        return true
    }

    override fun getInstalledApkSize(packageName: String?): Long {
        val ps = PackageCache.getSetting(packageName) ?: return 0
        var size: Long = 0
        // Unknown packages and packages that are 64-bit only report a size of 0.
        if (isPackageSupport32Bit(ps)) {
            size += FileUtils.getFileSize(StoragePaths.getApkFile(packageName!!))
        }
        return size
    }

    override fun getInstalledAppUsedSize(packageName: String?): Long {
        val ps = PackageCache.getSetting(packageName) ?: return 0
        var size: Long = 0
        if (isPackageSupport32Bit(ps)) {
            size += FileUtils.getFileSize(StoragePaths.getLibDir(packageName!!))
            size += FileUtils.getFileSize(StoragePaths.getDataDir(0, packageName))
        }
        return size
    }

}
