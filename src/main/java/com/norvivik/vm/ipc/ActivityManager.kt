/*
 * Forwards activity, service, provider, broadcast and process requests from the client side to a
 * remote IActivityManager, which is looked up by name through ServiceManagerNative. Every call
 * goes through the activityManagerService getter, which fetches the binder again whenever the
 * cached one fails the liveness check. Most methods catch remote failures, print them and return a
 * fallback such as null, -1, 0 or false. acquireProviderClient is the exception: it lets
 * RemoteException reach the caller. launchApplication takes a lock for each launch, resolves an
 * entry activity, asks the service to create a process if the package is not running, and then
 * starts the activity. Records created in onActivityCreate are kept here by token for
 * getActivityRecord and sendActivityResult.
 */
package com.norvivik.vm.ipc

import android.app.IServiceConnection
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import android.util.Log

import com.norvivik.vm.annotation.client_only
import com.norvivik.vm.core.VirtualCore
import com.norvivik.vm.core.utils.IInterfaceUtils
import com.norvivik.vm.env.Constants
import com.norvivik.vm.helper.utils.ComponentUtils
import com.norvivik.vm.os.UserHandle
import com.norvivik.vm.remote.AppRunningProcessInfo
import com.norvivik.vm.remote.ClientConfig
import com.norvivik.vm.remote.IGoHomeCallback
import com.norvivik.vm.remote.PendingResultData
import com.norvivik.vm.server.interfaces.IActivityManager

import java.util.HashMap

import reflect.android.app.RActivityThread
import reflect.android.content.RContentProviderNative

@client_only
object ActivityManager {
    /**
     * Cached service proxy; starts as null and is replaced by activityManagerService whenever
     * IInterfaceUtils.isAlive rejects it.
     */
    private var service: IActivityManager? = null
    private val TAG = ActivityManager::class.java.simpleName
    /**
     * Held for the whole of launchApplication, so two launches never interleave process creation
     * and activity start.
     */
    private val launchSync = java.lang.Object()
    /**
     * Client records keyed by the token given to onActivityCreate; the capacity of 6 is only an
     * initial size, and the map grows as needed.
     */
    private val mActivities =
        HashMap<IBinder, ActivityClientRecord>(6)

    /**
     * Looks the service up again only when the cached proxy fails the liveness check, so a
     * replaced server binder is picked up on the next call. Callers treat a null result as the
     * service being unavailable.
     */
    private val activityManagerService: IActivityManager?
        get() {
            if (!IInterfaceUtils.isAlive(service)) {
                synchronized(PackageManager::class.java) {
                    service = IActivityManager.Stub.asInterface(
                        ServiceManagerNative.getService("activity_manager_service")
                    )
                }
            }
            return service
        }

    /**
     * Returns false when no entry activity resolves or process creation returns null. Otherwise it
     * returns true once the start has been requested; the result code of startActivity does not
     * change the return value.
     */
    fun launchApplication(packageName: String): Boolean {
        Log.d(
            TAG,
            "launchApplication: $packageName waiting to launch"
        )
        synchronized(launchSync) {
            val start = System.currentTimeMillis()
            Log.d(
                TAG,
                "launchApplication: $packageName start to launch, time: 0ms"
            )
            val launchIntent = Intent(Intent.ACTION_MAIN)
            launchIntent.setPackage(packageName)
            // Tries CATEGORY_INFO first and falls back to CATEGORY_LAUNCHER. Both helpers change
            // launchIntent in place, so the copy made below carries whichever category produced
            // the match.
            val appLaunchActivity = queryIntentActivitiesByCategoryInfo(launchIntent)
                ?: queryIntentActivitiesByCategoryLauncher(launchIntent)
            if (appLaunchActivity != null) {
                Log.d(
                    TAG,
                    "launchApplication: $packageName query activity info, time: ${(System.currentTimeMillis() - start)}ms"
                )
                val intent = Intent(launchIntent)
                // The assignment replaces any existing flags with FLAG_ACTIVITY_NEW_TASK alone.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClassName(appLaunchActivity.packageName, appLaunchActivity.name)
                // A process is created first only when the package is not running; otherwise the
                // start request is sent straight away.
                if (!isRunning(packageName)) {
                    // A null process name throws NullPointerException out of launchApplication;
                    // leaving the synchronized block releases launchSync.
                    val processName: String = ComponentUtils.getProcessName(appLaunchActivity)!!
                    // Always user 0 and an activity process here.
                    val clientConfig = initProcess(packageName, processName, 0, Constants.PROCESS_TYPE_ACTIVITY)
                    if (clientConfig != null) {
                        Log.d(
                            TAG,
                            "launchApplication: $packageName init new process, time: ${(System.currentTimeMillis() - start)}ms"
                        )
                    } else {
                        return false
                    }
                }
                // Uses the short overload, which resolves the ActivityInfo again from the explicit
                // class name set above and passes user 0.
                startActivity(intent)
                Log.d(
                    TAG,
                    "launchApplication: $packageName start activity, time: ${(System.currentTimeMillis() - start)}ms"
                )
                return true
            } else {
                return false
            }
        }
    }

    /**
     * The callback is registered under android.os.Process.myPid() of this process; remote failures
     * are only printed.
     */
    fun registerGoHomeCallback(callback: IGoHomeCallback) {
        try {
            val service = activityManagerService
            service?.registerGoHomeCallback(android.os.Process.myPid(), callback)
        } catch (ex: RemoteException) {
            ex.printStackTrace()
        }
    }

    fun goHome(pid: Int) {
        try {
            val service = activityManagerService
            service?.goHome(pid)
        } catch (ex: RemoteException) {
            ex.printStackTrace()
        }
    }

    /**
     * Only the first match is used, so the order returned by queryIntentActivities decides which
     * activity wins when several qualify.
     */
    private fun queryIntentActivitiesByCategoryInfo(intent: Intent): ActivityInfo? {
        // The category is added to the caller's intent itself, so it stays there.
        intent.addCategory(Intent.CATEGORY_INFO)
        val resolvedType = intent.resolveType(VirtualCore.context)
        val resolveInfo = PackageManager.queryIntentActivities(intent, resolvedType, 0)
        return if (resolveInfo.isEmpty()) null else resolveInfo[0].activityInfo
    }

    private fun queryIntentActivitiesByCategoryLauncher(intent: Intent): ActivityInfo? {
        // Removes the INFO category added by the previous helper, so the query becomes ACTION_MAIN
        // plus LAUNCHER within the package.
        intent.removeCategory(Intent.CATEGORY_INFO)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val resolvedType = intent.resolveType(VirtualCore.context)
        val resolveInfo = PackageManager.queryIntentActivities(intent, resolvedType, 0)
        return if (resolveInfo.isEmpty()) null else resolveInfo[0].activityInfo
    }

    /**
     * Returns null when the service is unavailable or the call throws RemoteException;
     * launchApplication treats null as a failed launch.
     */
    fun initProcess(
        packageName: String,
        processName: String,
        userId: Int,
        type: Int
    ): ClientConfig? {
        try {
            val service = activityManagerService
            if (service != null) {
                return service.initProcess(packageName, processName, userId, type)
            }
        } catch (ex: RemoteException) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Returns false when the remote call throws RemoteException. A null service throws
     * NullPointerException, which this catch does not handle.
     */
    private fun isRunning(packageName: String): Boolean {
        var ret = false
        try {
            ret = activityManagerService!!.isRunning(packageName)
        } catch (ex: RemoteException) {
            ex.printStackTrace()
        }
        return ret
    }

    /**
     * With no component set, resolves through PackageManager and writes the chosen class into the
     * intent, so the same intent reaches the service as an explicit one. With a component set,
     * looks that component up directly.
     */
    private fun resolveActivityInfo(intent: Intent): ActivityInfo? {
        var ai: ActivityInfo?
        if (intent.component == null) {
            val info = PackageManager.resolveIntent(intent, intent.type, 0)
            if (info?.activityInfo != null) {
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
            }
            ai = info?.activityInfo
        } else {
            ai = resolveActivityInfo(intent.component!!)
        }
        return ai
    }

    /**
     * Passes 0 for both remaining arguments, whatever userId was given to startActivity.
     */
    private fun resolveActivityInfo(componentName: ComponentName): ActivityInfo? {
        return PackageManager.getActivityInfo(
            componentName,
            0,
            0
        )
    }

    /**
     * Returns -1 if nothing resolves; otherwise starts with no result target, options, resultWho
     * or request code.
     */
    fun startActivity(
        intent: Intent, userId: Int = 0
    ): Int {
        val activityInfo = resolveActivityInfo(intent)
        if (activityInfo == null) return -1
        return startActivity(
            intent,
            activityInfo,
            null, null, null, 0, userId
        )
    }

    /**
     * Returns the service's result code, or -1 when info is null, the service is unavailable or
     * any Throwable is raised.
     */
    fun startActivity(
        intent: Intent, info: ActivityInfo?,
        resultTo: IBinder?, options: Bundle?, resultWho: String?, requestCode: Int,
        userId: Int
    ): Int {
        if (info == null) return -1
        try {
            val service = activityManagerService
            if (service != null) {
                return service.startActivity(
                    intent, info, resultTo, options, resultWho, requestCode, userId
                )
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return -1
    }

    /**
     * Stores the record before notifying the service, so getActivityRecord finds it even if the
     * remote call fails. A null token throws at the !! before anything is stored. Only info is set
     * on the returned record; its activity stays null until the caller assigns it.
     */
    fun onActivityCreate(
        record: IBinder?,
        token: IBinder?,
        taskId: Int,
        info: ActivityInfo?
    ): ActivityClientRecord {
        val clientRecord = ActivityClientRecord()
        clientRecord.info = info
        mActivities[token!!] = clientRecord
        try {
            val service = activityManagerService
            service?.onActivityCreated(record, token, taskId)
        } catch (ex: RemoteException) {
            ex.printStackTrace()
        }
        return clientRecord
    }

    /**
     * RemoteException reaches the caller, and a null service throws NullPointerException. A
     * non-null provider binder is wrapped by the reflected ContentProviderNative.asInterface; a
     * null one yields null.
     */
    @Throws(RemoteException::class)
    fun acquireProviderClient(
        userId: Int,
        info: ProviderInfo?,
        uid: Int,
        pid: Int,
        pkg: String?
    ): IInterface? {
        val service = activityManagerService
        val provider = service!!.acquireProviderClient(userId, info)
        if (provider != null) {
            val providerClient =
                RContentProviderNative.asInterface.call(null, provider)
            return providerClient
        }
        return null
    }

    /**
     * Returns null, not an empty list, when the service is unavailable or the call fails.
     */
    fun getRunningAppProcesses(packageName: String?, userId: Int): List<AppRunningProcessInfo>? {
        var list: List<AppRunningProcessInfo>? = null
        try {
            val service = activityManagerService
            if (service != null) {
                list = service.getRunningAppProcesses(packageName, userId)
            }
        } catch (ex: RemoteException) {
            ex.printStackTrace()
        }
        return list
    }

    /**
     * Reports for the user given by UserHandle.myUserId().
     */
    fun appDoneExecuting(packageName: String?) {
        try {
            val service = activityManagerService
            service?.appDoneExecuting(packageName, UserHandle.myUserId())
        } catch (ex: RemoteException) {
            ex.printStackTrace()
        }
    }

    /**
     * Any Throwable yields null here, not only RemoteException.
     */
    fun getCallingActivity(token: IBinder?): ComponentName? {
        var component: ComponentName? = null
        try {
            val service = activityManagerService
            if (service != null) {
                component = service.getCallingActivity(UserHandle.myUserId(), token)
            }
        } catch (ex: Throwable) {
        }
        return component
    }

    /**
     * A null token returns null without a lookup; the lookup runs under the map's monitor.
     */
    fun getActivityRecord(token: IBinder?): ActivityClientRecord? {
        synchronized(mActivities) {
            return if (token == null) null else mActivities[token]
        }
    }

    /**
     * Does nothing unless a record for resultTo exists and has an activity attached. The result
     * goes through the reflected ActivityThread.sendActivityResult, with 0 and null as its last
     * two arguments.
     */
    fun sendActivityResult(
        resultTo: IBinder?,
        resultWho: String?,
        requestCode: Int
    ) {
        // A null resultTo finds no record, because onActivityCreate stores only non-null tokens.
        val record = mActivities[resultTo]
        if (record?.activity != null) {
            RActivityThread.sendActivityResult
                .call(VirtualCore.mainThread, resultTo, resultWho, requestCode, 0, null)
        }
    }

    /**
     * Returns -1 when the service is unavailable or the call throws RemoteException. The service
     * is also told VirtualCore.isHostPluginApp.
     */
    fun checkPermission(permission: String?, pid: Int, uid: Int): Int {
        var ret = -1
        try {
            val service = activityManagerService
            if (service != null) {
                ret = service.checkPermission(VirtualCore.isHostPluginApp, permission, pid, uid)
            }
        } catch (ex: RemoteException) {
        }
        return ret
    }

    fun killAllApps() {
        try {
            val service = activityManagerService
            service?.killAllApps()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns the ComponentName from the service, or null when the service is unavailable or any
     * Throwable occurs.
     */
    fun startService(
        caller: IBinder?,
        service: Intent?,
        resolvedType: String?,
        userId: Int
    ): ComponentName? {
        try {
            val s = activityManagerService
            if (s != null) {
                return s.startService(caller, service, resolvedType, userId)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns 0 when the service is unavailable or any Throwable occurs; otherwise returns the
     * service's result.
     */
    fun bindService(
        caller: IBinder?,
        token: IBinder?,
        service: Intent?,
        resolvedType: String?,
        connection: IServiceConnection?,
        flags: Int,
        userId: Int
    ): Int {
        try {
            val s = activityManagerService
            if (s != null) {
                return s.bindService(caller, token, service, resolvedType, connection, flags, userId)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Returns false when the service is unavailable or the call throws.
     */
    fun unbindService(connection: IServiceConnection?, userId: Int): Boolean {
        try {
            val s = activityManagerService
            if (s != null) {
                return s.unbindService(connection, userId)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    fun unbindFinished(token: IBinder?, service: Intent?, doRebind: Boolean, userId: Int) {
        try {
            val s = activityManagerService
            if (s != null) {
                s.unbindFinished(token, service, doRebind, userId)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun processRestart(packageName: String, processName: String, userId: Int) {
    }


    /**
     * The service call always gets 0 as its last argument.
     */
    fun publishService(token: IBinder?, intent: Intent?, service: IBinder?) {
        try {
            val s = activityManagerService
            if (s != null) {
                s.publishService(token, intent, service, 0)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Any failure yields false, including the NullPointerException from a null service.
     */
    fun isVAServiceToken(token: IBinder?): Boolean {
        try {
            val s = activityManagerService
            return s!!.isVAServiceToken(token)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    fun addPendingIntent(binder: IBinder?, packageName: String?) {
        try {
            val s = activityManagerService
            if (s != null) {
                s.addPendingIntent(binder, packageName)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Failures, including remote ones, are only printed.
     */
    fun broadcastFinish(res: PendingResultData) {
        try {
            val s = activityManagerService
            s?.broadcastFinish(res)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
