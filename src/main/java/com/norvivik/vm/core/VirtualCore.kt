/*
 * Acts as the per-process entry point of a virtual app container. startup() runs once on the main
 * thread: it records the host's identity, classifies the current process by its name, and
 * publishes content-provider authorities derived from the host package. It then starts the
 * server-side or game-side core and installs the invocation hooks. Other threads can wait on
 * initLock through awaitCoreStart() until startup finishes. Later calls reach the debug and
 * installer services through binders fetched again whenever they are not alive, and return null,
 * false or 0 when the service cannot be reached.
 */
package com.norvivik.vm.core

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.ConditionVariable
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.RemoteException
import android.os.ResultReceiver
import android.util.Log

import com.norvivik.vm.client.StubManifest
import com.norvivik.vm.client.VMClient
import com.norvivik.vm.core.data.ApkInfo
import com.norvivik.vm.core.utils.IInterfaceUtils
import com.norvivik.vm.env.Constants
import com.norvivik.vm.hook.delegate.AppInstrumentation
import com.norvivik.vm.ipc.RecordManager
import com.norvivik.vm.ipc.ServiceManagerNative
import com.norvivik.vm.os.UserHandle
import com.norvivik.vm.remote.InstallResult
import com.norvivik.vm.remote.InstalledAppInfo
import com.norvivik.vm.remote.PackageExtraInfo
import com.norvivik.vm.server.interfaces.IDebug
import com.norvivik.vm.server.interfaces.IInstaller

import java.io.File

import org.chickenhook.restrictionbypass.Unseal

import reflect.android.app.RActivityThread
import reflect.android.content.res.RAssetManager

@SuppressLint("StaticFieldLeak")
object VirtualCore {
    /**
     * Log tag shared by every message below; simpleName of the object class.
     */
    private val TAG = VirtualCore::class.simpleName

    /**
     * Read once, when the object is first touched, so it is the uid of the process running this
     * code.
     */
    val myUid: Int = Process.myUid()

    /**
     * Set only by startup(); reading it earlier throws Kotlin's
     * UninitializedPropertyAccessException, as with every lateinit property here.
     */
    lateinit var context: Context
        private set

    /**
     * Captured in startup() before InvocationManager.injectAll() runs, so it is the package
     * manager obtained before any injected hooks exist; getInstalledAppInfo(apkPath) parses
     * archives with it.
     */
    lateinit var unHookPackageManager: PackageManager
        private set

    lateinit var hostPackageName: String
        private set

    lateinit var hostPackageInfo: PackageInfo
        private set

    lateinit var settingConfig: SettingConfig
        private set

    /**
     * The process's ActivityThread, fetched by reflection in startup(); it stays null until then.
     */
    var mainThread: Any? = null
        private set

    lateinit var processName: String
        private set

    private var processType: ProcessType = ProcessType.None

    /**
     * Built when the object is first initialized, using that thread's looper, so the first access
     * must happen on a thread that has a Looper, or the !! throws.
     */
    val handler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Non-null only while startup() is running; it is opened and then cleared at the end, so
     * awaitCoreStart() blocks only during that window.
     */
    var initLock: ConditionVariable? = null
        private set

    var isStartup: Boolean = false
        private set

    var isHostPluginApp: Boolean = false
        private set


    val isMainProcess: Boolean
        get() = ProcessType.Main == processType

    val isServerProcess: Boolean
        get() = ProcessType.Server == processType

    val isGameProcess: Boolean
        get() = ProcessType.VirtualApp == processType

    fun startup(context: Context, config: SettingConfig) {
        // A second call returns at once, which keeps the hooks from being injected twice.
        if (isStartup) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("VirtualCore.startup() must called in main thread.")
        }
        initLock = ConditionVariable()
        // 解除隐藏API限制
        try {
            Unseal.unseal()
        } catch (t: Throwable) {
            t.printStackTrace()
        }


        this.context = context
        unHookPackageManager = context.packageManager

        // The host's own package, which drives the authority strings below; for a host named
        // com.example.host, STUB_CP_AUTHORITY becomes com.example.host.virtual_stub_.
        hostPackageName = context.getApplicationInfo().packageName
        hostPackageInfo = context.packageManager.getPackageInfo(hostPackageName, PackageManager.GET_GIDS)
        settingConfig = config
        mainThread = RActivityThread.currentActivityThread.call()
        // The process name must be resolved before recordProcessInfo and before the sub-core
        // startups, which read processType.
        processName = getProcessName(context)
        recordProcessInfo(context)
        Log.d(TAG, "startup: " + processType.name)
        StubManifest.PACKAGE_NAME = hostPackageName
        StubManifest.STUB_CP_AUTHORITY = hostPackageName + ".virtual_stub_"
        StubManifest.PROXY_CP_AUTHORITY = hostPackageName + ".provider_proxy"
        StubManifest.PROXY_CP_AUTHORITY_OUTSIDE = hostPackageName + ".provider_outside"

        // The 64-bit names use the fixed NO_64BIT prefix instead of the host package; for example,
        // STUB_CP_AUTHORITY_64BIT becomes NO_64BIT.virtual_stub_64bit_.
        StubManifest.PACKAGE_NAME_64BIT = "NO_64BIT"
        StubManifest.STUB_CP_AUTHORITY_64BIT = "NO_64BIT" + ".virtual_stub_" + "64bit_"
        StubManifest.PROXY_CP_AUTHORITY_64BIT = "NO_64BIT" + ".provider_proxy_" + "64bit"
        // Marks the platform's one-time hidden-API warning on the ActivityThread as already shown.
        RActivityThread.mHiddenApiWarningShown.set(mainThread, true)

        // Only one sub-core starts: server processes get VirtualServerCore and game processes get
        // VirtualGameCore. The main process and unclassified processes start neither, but they
        // still receive the common injections below.
        if (isServerProcess) {
            VirtualServerCore.startup(context, config)
        } else if (isGameProcess) {
            VirtualGameCore.startup(context, config)
        }
        InvocationManager.injectAll()
        if (isGameProcess) {
            // The instrumentation injector is added only in game processes, and only after the
            // shared injectors are in place.
            InvocationManager.addInjector(AppInstrumentation.default)
        }
        // isStartup is set before the lock opens, so any thread released from awaitCoreStart()
        // sees it as true.
        isStartup = true
        initLock!!.open()
        initLock = null

    }

    /**
     * This is the host's target SDK, read from the stored context, not that of any virtual app.
     */
    val targetSdkVersion: Int
        get() = context.getApplicationInfo().targetSdkVersion

    /**
     * Returns true only when a running process with exactly this name has IMPORTANCE_FOREGROUND; a
     * null context, or no match, gives false.
     */
    fun isApplicationBroughtToFront(context: Context?, processName: String): Boolean {
        if (context == null)
            return false
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        for (proc in am.runningAppProcesses) {
            if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (proc.processName == processName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only the main process wakes the virtual server, and it reports that call's result; server
     * and game processes return true without any call.
     */
    fun virtualServerStart(): Boolean {
        return if (isMainProcess) {
            ServiceManagerNative.awakeVirtualServer();
        } else {
            true;
        }
    }

    /**
     * Returns at once if startup() has not begun or has already finished, because initLock is null
     * in both cases.
     */
    fun awaitCoreStart() {
        initLock?.block()
    }


    /**
     * Matches this pid against the running app processes; if none matches, it throws rather than
     * returning an empty name.
     */
    private fun getProcessName(context: Context): String {
        val pid = Process.myPid()
        var processName: String? = null
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
                break
            }
        }
        if (processName != null) {
            return processName
        }
        throw RuntimeException("processName = null")
    }

    /**
     * Picks the process type in a fixed order: an exact match with the manifest's main process
     * name wins, then a name ending in SERVER_PROCESS_NAME, then a name containing
     * GAME_PROCESS_NAME. Any other name leaves processType as None.
     */
    private fun recordProcessInfo(context: Context) {
        val mainProcessName = context.applicationInfo.processName
        val currentProcessName = getProcessName(context)
        val currentPackageName = context.applicationInfo.packageName
        isHostPluginApp = StubManifest.isHostPluginPackageName(currentPackageName)
        if (currentProcessName == mainProcessName) {
            processType = ProcessType.Main
        } else if (currentProcessName.endsWith(Constants.SERVER_PROCESS_NAME)) {
            processType = ProcessType.Server
        } else if (currentProcessName.contains(Constants.GAME_PROCESS_NAME)) {
            // 进程名以游戏进程名加非负序号结尾
            val index = currentProcessName.indexOf(Constants.GAME_PROCESS_NAME) + Constants.GAME_PROCESS_NAME.length
            // The suffix is taken after the first occurrence of GAME_PROCESS_NAME; for a name
            // ending in GAME_PROCESS_NAME followed by 3, pidStr is "3", which is at least 0, so
            // the process is VirtualApp.
            val pidStr = currentProcessName.substring(index)
            // An empty suffix, when the name ends right at GAME_PROCESS_NAME, leaves the type as
            // None.
            if (pidStr.isNotEmpty() && pidStr.toInt() >= 0) {
                processType = ProcessType.VirtualApp
            }
        }
    }


    @Throws(RemoteException::class)
    fun debug() {
        debugger!!.debug()
    }

    /**
     * The getter fetches the "debug" service again whenever the cached binder is not alive, so an
     * assigned value survives only while its binder lives.
     */
    var debugger: IDebug? = null
        get() {
            if (!IInterfaceUtils.isAlive(field)) {
                synchronized(this) {
                    field = IDebug.Stub.asInterface(ServiceManagerNative.getService("debug"))
                }
            }
            return field
        }

    /**
     * Same lazy refetch as debugger, for the "installer" service; every installer call below reads
     * through this getter.
     */
    var installer: IInstaller? = null
        get() {
            if (!IInterfaceUtils.isAlive(field)) {
                synchronized(this) {
                    field = IInstaller.Stub.asInterface(ServiceManagerNative.getService("installer"))
                }
            }
            return field
        }


    /**
     * Defaults to AppCallback.EMPTY, so callers can use it without a null check.
     */
    var appCallback: AppCallback = AppCallback.EMPTY

    /**
     * Blocks the calling thread until onFinish fires; res starts as a failure result and is
     * replaced by the delivered result.
     */
    fun installPackageSync(apkPath: String): InstallResult {
        var res: InstallResult = InstallResult.makeFailure(null)
        val lock = ConditionVariable()
        installPackage(apkPath, object : InstallResult.InstallCallback {
            override fun onFinish(result: InstallResult) {
                res = result
                lock.open()
            }
        }, null)
        lock.block()
        return res
    }

    @JvmOverloads
    fun installPackage(
        apkPath: String,
        callback: InstallResult.InstallCallback?,
        progressCallback: InstallResult.InstallProgress? = null,
        overwriteAds: Boolean = false
    ) {
        try {
            Log.d(TAG, "installPackage: " + apkPath)
            // The progress and final result come back asynchronously through the ResultReceiver
            // packed into the options bundle, keyed by the APK path.
            installer!!.installPackage(apkPath, installOptions(apkPath, overwriteAds, object : ResultReceiver(null) {
                override fun onReceiveResult(resultCode: Int, data: Bundle) {
                    // Code 0 carries the final InstallResult under "install_result"; code 1
                    // carries an integer under "progress_result". Other codes are ignored, and a
                    // null callback drops the result.
                    if (resultCode == 0) {
                        if (callback != null) {
                            // The class loader is set before getParcelable so the bundle can
                            // rebuild the InstallResult class.
                            data.classLoader = InstallResult::class.java.classLoader
                            Log.d(TAG, "onReceiveResult: installed")
                            callback.onFinish(
                                data.getParcelable("install_result")!!
                            )
                        }
                    } else if (resultCode == 1) {
                        Log.d(TAG, "onReceiveResult:  " + data.getInt("progress_result"))
                        if (progressCallback != null) {
                            progressCallback.onProgress(data.getInt("progress_result"))
                        }
                    }
                }
            }))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The installer's options: the key its progress and result callbacks carry, whether the game's ads go through the proxy, and the receiver of the result. */
    private fun installOptions(key: String, overwriteAds: Boolean, receiver: ResultReceiver) = Bundle().apply {
        // installPackage passes the APK path here, so the key equals the path being installed.
        putString("install_key", key)
        putBoolean("overwriteAds_key", overwriteAds)
        putParcelable("result_receiver", receiver)
    }

    fun setPackageExtra(
        packageName: String,
        info: PackageExtraInfo
    ) {
        // Does nothing when the installer cannot be reached; a remote failure is only printed.
        try {
            val installer = this.installer
            if (installer != null) {
                installer.setPackageExtra(packageName, info)
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null both when no extra is stored and when the installer is unreachable or fails.
     */
    fun getPackageExtra(packageName: String): PackageExtraInfo? {
        try {
            val installer = this.installer
            if (installer != null) {
                return installer.getPackageExtra(packageName)
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        return null
    }

    fun uninstallPackage(packageName: String) {
        try {
            val installer = this.installer
            // The outcome is only logged, as null when there is no installer, and is not returned
            // to the caller.
            val result: Boolean? = if (installer != null) installer.uninstallPackage(packageName) else null
            Log.d(TAG, "remove $packageName $result")
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }


    /**
     * @param packageName App package name.
     *
     * Launches the application.
     */
    fun launchApplication(packageName: String): Boolean {
        // Delegates to the virtual ipc ActivityManager, not to Android's ActivityManager.
        return com.norvivik.vm.ipc.ActivityManager.launchApplication(packageName)
    }

    fun gotoBackHome() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The extras identify the leaving process by pid, process name and virtual user id.
        intent.putExtra("pid", Process.myPid())
        intent.putExtra("process", processName)
        intent.putExtra("userId", UserHandle.myUserId())
        try {
            Log.d(TAG, "gotoBackHome: $intent")
            context.startActivity(intent)
            // The "game_end_time" mark is recorded only if startActivity did not throw, and it is
            // filed under the client config's package name.
            RecordManager.mark(
                VMClient.getInstance().clientConfig!!.packageName!!, "game_end_time"
            )
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    fun isOutsidePackageVisible(packageName: String): Boolean {
        // Always false, whatever package is passed.
        return false
    }


    @Throws(Resources.NotFoundException::class)
    fun getResources(pkg: String?): Resources {
        // Throws NotFoundException when the installer knows no such package.
        val installedAppInfo = installer!!.getInstalledAppInfo(pkg, 0)
            ?: throw Resources.NotFoundException(pkg)
        // A fresh AssetManager that points only at the installed APK, combined with the host's
        // display metrics and configuration, so the resources resolve as they would on this
        // screen.
        val assetManager = RAssetManager.ctr.newInstance()!!
        RAssetManager.addAssetPath.call(assetManager, installedAppInfo.apkPath1)
        return Resources(
            assetManager,
            context.resources.displayMetrics,
            context.resources.configuration
        )
    }

    @Synchronized
    fun resolveActivityInfo(intent: Intent?, userId: Int): ActivityInfo? {
        var activityInfo: ActivityInfo? = null
        // An implicit intent is resolved through the virtual PackageManager and then rewritten in
        // place to an explicit class name, so the caller's intent is changed. An explicit intent
        // is looked up by its component.
        if (intent!!.component == null) {
            val resolveInfo = com.norvivik.vm.ipc.PackageManager.resolveIntent(intent, intent.type, 0)
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                activityInfo = resolveInfo.activityInfo
                intent.setClassName(activityInfo.packageName, activityInfo.name)
            }
        } else {
            activityInfo = resolveActivityInfo(intent.component, userId)
        }
        return activityInfo
    }

    fun resolveActivityInfo(componentName: ComponentName?, userId: Int): ActivityInfo? {
        return com.norvivik.vm.ipc.PackageManager.getActivityInfo(componentName, 0, userId)
    }

    fun resolveServiceInfo(intent: Intent?, userId: Int): ServiceInfo? {
        // Returns null when nothing resolves or the resolved entry has no service.
        val resolveInfo = com.norvivik.vm.ipc.PackageManager.resolveService(intent, intent?.type, 0, userId)
        return if (resolveInfo != null) {
            resolveInfo.serviceInfo
        } else null
    }

    fun isAppInstalled(pkg: String?): Boolean {
        // Also false when the installer is unreachable, since that lookup then returns null.
        return getInstalledAppInfo(pkg, 0) != null
    }

    /**
     * A null result, meaning the installer is unreachable or failed, is distinct from an empty
     * list of installed apps.
     */
    fun getInstalledApps(flags: Int): List<InstalledAppInfo>? {
        try {
            val installer = this.installer
            if (installer != null) {
                return installer.getInstalledApps(flags)
            }
        } catch (e: RemoteException) {
        }
        return null
    }

    fun getInstalledAppInfo(packageName: String?, flags: Int): InstalledAppInfo? {
        try {
            val installer = this.installer
            if (installer != null) {
                return installer.getInstalledAppInfo(packageName, flags)
            }
        } catch (e: RemoteException) {
        }
        return null
    }

    @Suppress("DEPRECATION")
    fun getInstalledAppInfo(apkPath: String): ApkInfo? {
        // Parses the archive without installing it; the call returns null for an unparseable file.
        val packageInfo = unHookPackageManager.getPackageArchiveInfo(
            apkPath,
            PackageManager.GET_ACTIVITIES
        ) ?: return null
        val applicationInfo = packageInfo.applicationInfo!!
        // Both source paths are pointed at the archive so loadIcon and loadLabel can read its
        // resources.
        applicationInfo.sourceDir = apkPath
        applicationInfo.publicSourceDir = apkPath
        return ApkInfo().apply {
            packageName = applicationInfo.packageName
            icon = applicationInfo.loadIcon(unHookPackageManager)
            name = applicationInfo.loadLabel(unHookPackageManager).toString()
            apkSize = File(apkPath).length()
            // This is the space used by an installed copy of the package, and it is 0 when the
            // package is not installed or the installer is unreachable.
            storageSize = getInstalledAppUsedSize(applicationInfo.packageName)
        }
    }

    /**
     * Falls back to 0 when the installer is missing or the remote call fails.
     */
    fun getInstalledAppUsedSize(packageName: String): Long {
        try {
            val installer = this.installer
            if (installer != null) {
                return installer.getInstalledAppUsedSize(packageName)
            }
        } catch (e: RemoteException) {
        }
        return 0L
    }

    /**
     * false means either the installer refused or it could not be reached.
     */
    fun clearAllInstalledApps(): Boolean {
        try {
            val installer = this.installer
            if (installer != null) {
                return installer.clearAllInstalledApps()
            }
        } catch (e: RemoteException) {
        }
        return false
    }

    fun requestCopyPackage64(packageName: String?) {
        // 暂不支持
    }

    /**
     * Delegates to the virtual ipc ActivityManager.
     */
    fun killAllApps() {
        com.norvivik.vm.ipc.ActivityManager.killAllApps();
    }

    fun testServer() {
    }

    /**
     * recordProcessInfo assigns only Main, Server and VirtualApp; None is the value before and
     * after a failed classification.
     */
    private enum class ProcessType {
        Main,
        Server,
        VirtualApp,
        Child,
        Helper,
        None
    }
}
