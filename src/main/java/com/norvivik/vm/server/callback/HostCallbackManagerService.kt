/*
 * Keeps two registries of lifecycle listeners, each keyed by a string, and forwards every incoming
 * event to all listeners of the matching kind. Install, server-start and app launch events go to
 * the app listeners, while activity create, start, resume, pause, stop and destroy events go to
 * the activity listeners. Listeners are added and removed by key through the add and remove
 * methods. Each event is relayed with its arguments unchanged.
 */
package com.norvivik.vm.server.callback

import android.os.RemoteException
import com.norvivik.vm.callback.IActivityLifecycleCallback
import com.norvivik.vm.callback.IAppLifecycleCallback
import com.norvivik.vm.server.interfaces.ICallbackManager
import com.norvivik.vm.server.Service

/**
 * 描述：服务回调管理服务
 */
object HostCallbackManagerService : ICallbackManager.Stub(), Service {

    override val name: String = "host_callback_manager_service"

    /**
     * Holds app and install listeners. Storing under an existing key replaces the earlier
     * listener, so each key has at most one. The map itself is the lock used by add and remove.
     */
    private val appLifecycleCallbackMap = HashMap<String, IAppLifecycleCallback>()
    /**
     * Holds activity listeners under the same one-per-key rule, and is locked on itself by add and
     * remove in the same way as the app map.
     */
    private val activityLifecycleCallbackMap = HashMap<String, IActivityLifecycleCallback>()

    fun addAppLifecycleCallback(key: String, callback: IAppLifecycleCallback) {
        synchronized(appLifecycleCallbackMap) {
            appLifecycleCallbackMap[key] = callback
        }
    }

    /**
     * A null or unregistered key leaves the map unchanged.
     */
    fun removeAppLifecycleCallback(key: String?) {
        synchronized(appLifecycleCallbackMap) {
            appLifecycleCallbackMap.remove(key)
        }
    }

    @Throws(RemoteException::class)
    override fun onPackageInstallFailed(key: String) {
        // Listeners are called in HashMap iteration order, which is unspecified. If one listener
        // throws, the loop ends and the remaining listeners do not receive this event.
        for (allValue in appLifecycleCallbackMap.entries) {
            allValue.value.onPackageInstallFailed(key)
        }
    }

    @Throws(RemoteException::class)
    override fun onPackageInstallProgressChanged(key: String, progress: Int) {
        // Progress is forwarded as received, with no range check.
        for (allValue in appLifecycleCallbackMap.entries) {
            allValue.value.onPackageInstallProgressChanged(key, progress)
        }
    }

    override fun onPackageInstalled(key: String) {
        for (allValue in appLifecycleCallbackMap.entries) {
            allValue.value.onPackageInstalled(key)
        }
    }

    @Throws(RemoteException::class)
    override fun onServerStarted() {
        for (allValue in appLifecycleCallbackMap.entries) {
            allValue.value.onServerStarted()
        }
    }

    override fun onAppLaunchFailed(packageName: String) {
        for (allValue in appLifecycleCallbackMap.entries) {
            allValue.value.onAppLaunchFailed(packageName)
        }
    }

    override fun onAppLaunched(packageName: String) {
        for (allValue in appLifecycleCallbackMap.entries) {
            allValue.value.onAppLaunched(packageName)
        }
    }

    /**
     * A null package name is passed on as is.
     */
    override fun onAppExist(packageName: String?) {
        for (allValue in appLifecycleCallbackMap.entries) {
            allValue.value.onAppExist(packageName)
        }
    }

    fun addActivityLifecycleCallback(key: String, callback: IActivityLifecycleCallback) {
        synchronized(activityLifecycleCallbackMap) {
            activityLifecycleCallbackMap.put(key, callback)
        }
    }

    fun removeActivityLifecycleCallback(key: String?) {
        synchronized(activityLifecycleCallbackMap) {
            activityLifecycleCallbackMap.remove(key)
        }
    }

    /**
     * Both names may be null and reach every activity listener unchanged.
     */
    override fun callActivityOnCreate(packageName: String?, activityName: String?) {
        for (allValue in activityLifecycleCallbackMap.entries) {
            allValue.value.callActivityOnCreate(packageName, activityName)
        }
    }

    override fun callActivityOnDestroy(packageName: String?, activityName: String?) {
        for (allValue in activityLifecycleCallbackMap.entries) {
            allValue.value.callActivityOnDestroy(packageName, activityName)
        }
    }

    override fun callActivityOnPause(packageName: String?, activityName: String?) {
        for (allValue in activityLifecycleCallbackMap.entries) {
            allValue.value.callActivityOnPause(packageName, activityName)
        }
    }

    override fun callActivityOnResume(packageName: String?, activityName: String?) {
        for (allValue in activityLifecycleCallbackMap.entries) {
            allValue.value.callActivityOnResume(packageName, activityName)
        }
    }

    override fun callActivityOnStart(packageName: String?, activityName: String?) {
        for (allValue in activityLifecycleCallbackMap.entries) {
            allValue.value.callActivityOnStart(packageName, activityName)
        }
    }

    override fun callActivityOnStop(packageName: String?, activityName: String?) {
        for (allValue in activityLifecycleCallbackMap.entries) {
            allValue.value.callActivityOnStop(packageName, activityName)
        }
    }

    /**
     * Needs no setup, because both maps exist once the object is created.
     */
    override fun start() {
    }

}
