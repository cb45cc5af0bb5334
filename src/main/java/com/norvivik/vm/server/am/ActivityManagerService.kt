/*
 * Runs in the server process and hands out game processes. initProcess reuses a package's running
 * ProcessRecord or assigns the first free vpid, clearing processes when every stub slot is taken.
 * startActivity calls it, then starts the stub activity for that vpid with the game's intent and
 * ActivityInfo attached as extras. Go-home callbacks are kept per pid. The service, provider,
 * broadcast and calling-activity methods answer with no-ops, null, 0 or false.
 */
package com.norvivik.vm.server.am

import android.app.IServiceConnection
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.os.IBinder
import app.provider.resolve.PackageCache
import com.norvivik.vm.client.StubManifest
import com.norvivik.vm.core.VirtualCore
import com.norvivik.vm.env.Constants
import com.norvivik.vm.remote.AppRunningProcessInfo
import com.norvivik.vm.remote.ClientConfig
import com.norvivik.vm.remote.IGoHomeCallback
import com.norvivik.vm.remote.PendingResultData
import com.norvivik.vm.server.Service
import com.norvivik.vm.server.callback.HostCallbackManagerService
import com.norvivik.vm.server.interfaces.IActivityManager

/**
 * The virtual activity manager. A game gets one of the StubManifest.STUB_COUNT stub processes
 * (ProcessManager) and its activities start as that process's stub activity, which carries the
 * game's own intent and activity. The services, providers and broadcasts of a game live in its
 * game process; this manager keeps none of them.
 */
class ActivityManagerService : IActivityManager.Stub(), Service {
    override val name: String = "activity_manager_service"

    /**
     * Keyed by the pid passed to registerGoHomeCallback. It is guarded by its own lock because
     * binder calls arrive on different threads.
     */
    private val goHomeCallbacks = HashMap<Int, IGoHomeCallback>()

    override fun isRunning(packageName: String): Boolean = ProcessManager.get(packageName) != null

    fun killAppByPackageName(packageName: String) {
        // Removes each running record of the package by its uid and process name. A record whose
        // info is null throws NullPointerException.
        for (record in ProcessManager.getRunningProcess(packageName)) {
            ProcessManager.remove(record.info!!.uid, record.processName)
        }
    }

    override fun killAllApps() {
        // Passes 0 where initProcess passes StubManifest.RETAIN_COUNT to the same call.
        ProcessManager.clearSomeProcess(0)
    }

    override fun registerGoHomeCallback(pid: Int, callback: IGoHomeCallback?) {
        // A null callback is ignored and keeps any earlier one; a second callback for the same pid
        // replaces the first.
        synchronized(goHomeCallbacks) { if (callback != null) goHomeCallbacks[pid] = callback }
    }

    override fun goHome(pid: Int) {
        // Only the lookup is under the lock. The remote onGoHome call runs after the lock is
        // released, so a slow game process does not hold up registrations. An unknown pid does
        // nothing.
        synchronized(goHomeCallbacks) { goHomeCallbacks[pid] }?.onGoHome()
    }

    /**
     * Scans vpids from 0 upward and returns the first one with no process. For example, with 0 and
     * 1 in use and 2 free it returns 2; with all STUB_COUNT slots in use it returns -1.
     */
    private fun freeVpid(): Int = (0 until StubManifest.STUB_COUNT).firstOrNull { ProcessManager.get(it) == null } ?: -1

    override fun initProcess(packageName: String, processName: String?, userId: Int, type: Int): ClientConfig? {
        // A package missing from PackageCache gives null, which startActivity reports as a failed
        // launch.
        val pkg = PackageCache[packageName] ?: return null
        // A package that already has a process gets that same process name and vpid back, so all
        // of its starts share one slot.
        ProcessManager.get(packageName)?.let { return ClientConfig(packageName, it.processName, it.vpid) }
        var vpid = freeVpid()
        // With no free slot, processes are cleared down to StubManifest.RETAIN_COUNT and the scan
        // is repeated.
        if (vpid < 0) {
            ProcessManager.clearSomeProcess(StubManifest.RETAIN_COUNT)
            vpid = freeVpid()
        }
        val ai = pkg.applicationInfo!!
        // The process name joins the host package name, GAME_PROCESS_NAME and the vpid, so vpid 2
        // gives a name ending in 2.
        val record = ProcessRecord(VirtualCore.hostPackageName + Constants.GAME_PROCESS_NAME + vpid, vpid, packageName, ai)
        // Added under the game's uid before returning, so a later initProcess or isRunning for the
        // same package finds it.
        ProcessManager.add(ai.uid, record)
        return ClientConfig(packageName, record.processName, vpid)
    }

    override fun startActivity(
        intent: Intent, info: ActivityInfo, resultTo: IBinder?, options: Bundle?,
        resultWho: String?, requestCode: Int, userId: Int
    ): Int {
        val config = initProcess(info.packageName, info.processName, userId, Constants.PROCESS_TYPE_ACTIVITY)
        // Null from initProcess means the package is unknown: the host is told, and -1 is
        // returned.
        if (config == null) {
            HostCallbackManagerService.onAppLaunchFailed(info.packageName)
            return -1
        }
        // The stub activity's name comes from the vpid, tying the launch to the slot initProcess
        // assigned.
        val stub = Intent().setClassName(VirtualCore.hostPackageName, StubManifest.getStubActivityName(config.vpid))
        // The game's intent and ActivityInfo travel as extras under EXTRA_TARGET_INTENT and
        // EXTRA_TARGET_INFO, for the stub side to read back.
        stub.putExtra(EXTRA_TARGET_INTENT, intent)
        stub.putExtra(EXTRA_TARGET_INFO, info)
        // Android requires NEW_TASK when the starting Context is not an Activity.
        stub.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        VirtualCore.context.startActivity(stub, options)
        HostCallbackManagerService.onAppLaunched(info.packageName)
        return 0
    }

    /**
     * A null package gives an empty list rather than every process.
     */
    override fun getRunningAppProcesses(packageName: String?, userId: Int): List<AppRunningProcessInfo> =
        if (packageName == null) emptyList()
        else ProcessManager.getRunningProcess(packageName).map { AppRunningProcessInfo(it.packageName, it.processName, it.vpid) }

    /**
     * Delegates to the host Context's checkPermission for the given pid and uid; a null permission
     * throws NullPointerException before any check.
     */
    override fun checkPermission(isExt: Boolean, permission: String?, pid: Int, uid: Int): Int =
        VirtualCore.context.checkPermission(permission!!, pid, uid)

    override fun onActivityCreated(record: IBinder?, token: IBinder?, taskId: Int) {}

    override fun acquireProviderClient(userId: Int, info: ProviderInfo?): IBinder? = null

    override fun appDoneExecuting(packageName: String?, userId: Int) {}

    override fun getCallingActivity(userId: Int, token: IBinder?): ComponentName? = null

    override fun startService(caller: IBinder?, service: Intent?, resolvedType: String?, userId: Int): ComponentName? = null

    override fun bindService(
        caller: IBinder?, token: IBinder?, service: Intent?, resolvedType: String?,
        connection: IServiceConnection?, flags: Int, userId: Int
    ): Int = 0

    override fun unbindService(connection: IServiceConnection?, userId: Int): Boolean = false

    override fun unbindFinished(token: IBinder?, service: Intent?, doRebind: Boolean, userId: Int) {}

    override fun publishService(token: IBinder?, intent: Intent?, service: IBinder?, userId: Int) {}

    override fun isVAServiceToken(token: IBinder?): Boolean = false

    override fun addPendingIntent(binder: IBinder?, packageName: String?) {}

    override fun broadcastFinish(res: PendingResultData?) {}

    companion object {
        /**
         * Extra keys under which startActivity puts the game's intent and ActivityInfo on the stub
         * intent; the reading side must use the same keys.
         */
        const val EXTRA_TARGET_INTENT = "_game_|_target_intent_"
        const val EXTRA_TARGET_INFO = "_game_|_target_info_"
    }
}
