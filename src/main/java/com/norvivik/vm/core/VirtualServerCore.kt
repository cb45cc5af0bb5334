/*
 * Server-side counterpart of the client core that keeps no context, config or package manager of
 * its own and reads each from VirtualCore on every access. Its startup only runs
 * UidSystem.initUidList once and sets the flag. The other members are helpers built on the host's
 * real system services: a permission check against the stub package for the 32- or 64-bit side, a
 * listing of the host's own tasks, and building Resources from an installed package's APK.
 */
package com.norvivik.vm.core

import android.app.ActivityManager
import android.app.ActivityManager.RecentTaskInfo
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Build

import com.norvivik.vm.annotation.server_only
import com.norvivik.vm.client.StubManifest
import com.norvivik.vm.helper.adapter.Version
import com.norvivik.vm.hook.base.IInjector
import com.norvivik.vm.server.VirtualServiceManager
import com.norvivik.vm.server.am.UidSystem
import com.norvivik.vm.server.pm.Installer

import reflect.android.content.res.RAssetManager

@server_only
object VirtualServerCore {
    private val TAG = VirtualServerCore::class.simpleName
    val context: Context
        get() = VirtualCore.context
    var isStartup = false
        private set
    private val settingConfig: SettingConfig
        get() = VirtualCore.settingConfig
    val unHookPackageManager: PackageManager
        get() = VirtualCore.unHookPackageManager

    /**
     * Start the server core
     * @param context the Host application context
     */
    fun startup(context: Context, config: SettingConfig) {
        // A second call returns immediately; because the flag is set after initUidList, a throw
        // there leaves it false so a later call runs initUidList again.
        if (isStartup) {
            return
        }
        UidSystem.initUidList()
        isStartup = true
    }

    /**
     * Registers the server-side hooks
     *
     */
    private fun addMethodInvocationInjector() {
        val methodInvocationProxies = ArrayList<IInjector>()
        for (inject in methodInvocationProxies) {
            InvocationManager.addInjector(inject)
        }
    }

    /**
     * The permission is checked against the stub package matching the requested bitness, not the
     * host package; for example is64Bit true uses PACKAGE_NAME_64BIT, and the !! throws when that
     * name is null.
     */
    fun checkSelfPermission(permission: String, is64Bit: Boolean): Boolean {
        val packageManager = unHookPackageManager
        if (is64Bit) {
            if (packageManager.checkPermission(
                    permission,
                    StubManifest.PACKAGE_NAME_64BIT!!
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
        } else {
            if (packageManager.checkPermission(
                    permission,
                    StubManifest.PACKAGE_NAME!!
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
        }
        return false
    }

    fun getAppTasksEx(): ArrayList<RecentTaskInfo> {
        var list: ArrayList<RecentTaskInfo>
        // From LOLLIPOP, ActivityManager.getAppTasks lists the calling app's own tasks, so each
        // task's info is collected; below that, recent tasks are fetched with a cap of 128.
        if (Version.higherAndEqual(Build.VERSION_CODES.LOLLIPOP)) {
            val taskInfos: MutableList<RecentTaskInfo> = ArrayList()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Copied into a new list so the loop walks a fixed snapshot.
            val appTasks = ArrayList(manager.appTasks)
            for (appTask in appTasks) {
                // Any exception or null info skips that task, so the result can be shorter than
                // the task list.
                try {
                    val info = appTask.taskInfo
                    if (info != null) {
                        taskInfos.add(info)
                    }
                } catch (e: Exception) {
                }
            }
            list = ArrayList(taskInfos)
        } else {
            // RECENT_WITH_EXCLUDED keeps tasks hidden from recents, and RECENT_IGNORE_UNAVAILABLE
            // drops tasks the user cannot return to.
            list = getRecentTasksEx(
                128,
                ActivityManager.RECENT_WITH_EXCLUDED or ActivityManager.RECENT_IGNORE_UNAVAILABLE
            )
        }
        return list
    }

    private fun getRecentTasksEx(
        maxNum: Int,
        flags: Int
    ): ArrayList<RecentTaskInfo> {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return ArrayList(manager.getRecentTasks(maxNum, flags))
    }



    /**
     * 只解析apk内的Resource
     */
    @Throws(Resources.NotFoundException::class, Throwable::class)
    fun getResources(pkg: String?): Resources {
        // The Installer service is fetched by its registered name; the !! throws
        // NullPointerException when it is missing, and the cast throws ClassCastException if
        // another type is returned.
        val serviceName = VirtualServiceManager.serviceNameMap[Installer::class.java]
        val installerService = (VirtualServiceManager.serviceFetcher.getService(serviceName) as Installer?)!!

        // A package the installer does not know raises Resources.NotFoundException carrying the
        // package name instead of returning null.
        val installedAppInfo = installerService.getInstalledAppInfo(pkg, 0)
            ?: throw Resources.NotFoundException(pkg)

        // A fresh AssetManager is built by reflection and given the APK at apkPath1, so lookups
        // resolve against that package's resources rather than the host's.
        val assets = RAssetManager.ctr.newInstance() as AssetManager
        RAssetManager.addAssetPath.call(assets, installedAppInfo.apkPath1)
        // Display metrics and configuration come from the host context, so the result follows the
        // host's current screen and locale settings.
        val resources = context.resources
        val metrics = resources.displayMetrics
        val config = resources.configuration
        return Resources(assets, metrics, config)
    }
}
