package engine.kit.base.server.pm

import android.os.Parcel
import android.util.Log
import app.provider.resolve.PackageCache
import com.norvivik.vm.server.VirtualServiceManager
import com.norvivik.vm.server.pm.Installer
import com.norvivik.vm.server.pm.PackageSetting
import engine.kit.base.env.StoragePaths
import file.utils.FileUtils

/**
 * The list of installed games in a Parcel file: a header, the version, then each package's
 * setting. Installer.scanApps reads it back and loads every package again.
 */
class PackagePersistenceLayer private constructor() {
    val persistenceFile get() = StoragePaths.getPersistenceFile()

    fun checkHeader(p: Parcel): Boolean = p.readString() == HEADER

    fun readPersistenceData(p: Parcel) {
        val installer = VirtualServiceManager.get<Installer>() ?: return
        val count = p.readInt()
        for (i in 0 until count) {
            val ps = PackageSetting(p)
            if (!installer.loadPackage(ps)) Log.w("PackagePersistence", "not loaded: " + ps.packageName)
        }
    }

    fun save() {
        val p = Parcel.obtain()
        try {
            p.writeString(HEADER)
            p.writeInt(VERSION)
            synchronized(PackageCache.PACKAGE_CACHE) {
                p.writeInt(PackageCache.PACKAGE_CACHE.size)
                for (pkg in PackageCache.PACKAGE_CACHE.values) (pkg.mExtras as PackageSetting).writeToParcel(p)
            }
            FileUtils.writeParcelToFile(p, persistenceFile)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            p.recycle()
        }
    }

    companion object {
        private const val HEADER = "VPKG"
        private const val VERSION = 1
        private val INSTANCE = PackagePersistenceLayer()

        fun get() = INSTANCE
    }
}
