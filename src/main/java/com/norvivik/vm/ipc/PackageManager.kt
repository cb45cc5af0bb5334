/*
 * Forwards package queries to a remote IPackageManager binder that ServiceManagerNative looks up
 * by name: intent resolution, activity, service, provider, application and package info, uids and
 * signature comparison. Every call goes through getService first, which reuses the cached binder
 * while IInterfaceUtils reports it alive and fetches it again otherwise. Every method except
 * queryIntentActivities catches RemoteException and returns a fallback instead: null, 0, -1 or an
 * empty list. Methods that use !! throw NullPointerException when no binder can be obtained, while
 * those using ?. return null.
 */
package com.norvivik.vm.ipc

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.RemoteException
import com.norvivik.vm.core.utils.IInterfaceUtils
import com.norvivik.vm.server.interfaces.IPackageManager

object PackageManager {

    /**
     * Cached proxy shared by every method in this object; only getService writes it.
     */
    private var service: IPackageManager? = null

    // Looks the binder up again when the cached one is missing or dead.
    private fun getService(): IPackageManager? {
        if (!IInterfaceUtils.isAlive(service)) {
            // The lock wraps only the lookup and assignment, while the alive check before it runs
            // without the lock.
            synchronized(PackageManager::class) {
                service = IPackageManager.Stub.asInterface(ServiceManagerNative.getService("package_manager_service"))
            }
        }
        return service
    }

    /**
     * RemoteException is not caught here, so it reaches the caller. When getService returns null,
     * the safe call yields null and the cast to the non-null ArrayList throws.
     */
    fun queryIntentActivities(
        intent: Intent,
        resolvedType: String?,
        flags: Int
    ): ArrayList<ResolveInfo> = getService() ?.queryIntentActivities(intent, resolvedType, flags)
        as ArrayList<ResolveInfo>

    fun queryContentProviders(processName: String?, uid: Int, flags: Int): List<ProviderInfo> {
        return try {
            // Takes the list inside the returned value and drops null entries. A RemoteException
            // gives a new empty list instead.
            getService()!!.queryContentProviders(processName, uid, flags)
                .list.filterNotNull() as List<ProviderInfo>
        } catch (e: RemoteException) {
            arrayListOf()
        }
    }

    /**
     * Returns 0 when the remote call throws RemoteException.
     */
    fun getPackageUid(packageName: String, userId: Int): Int {
        return try {
            getService() !!.getPackageUid(packageName, userId)
        } catch (e: RemoteException) {
            e.printStackTrace()
            0
        }
    }

    fun resolveIntent(intent: Intent, type: String?, flags: Int): ResolveInfo? {
        try {
            // The return inside apply exits the whole method with the remote result. With no
            // service, control falls through to the null below.
            getService() ?.apply { return resolveIntent(intent, type, flags) }
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        return null
    }

    fun resolveContentProvider(name: String?, flags: Int, userId: Int): ProviderInfo? {
        try {
            // Same pattern as resolveIntent: the remote result if a service exists, otherwise
            // null, also after a RemoteException.
            getService() ?.apply { return resolveContentProvider(name, flags, userId) }
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        return null
    }

    fun getActivityInfo(componentName: ComponentName?, flags: Int, userId: Int): ActivityInfo? {
        try {
            getService() ?.apply { return getActivityInfo(componentName, flags) }
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        return null
    }

    fun getApplicationInfo(packageName: String, flags: Int, userId: Int): ApplicationInfo? {
        return try {
            getService() !!.getApplicationInfo(packageName, flags, userId)
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    fun getPackageInfo(packageName: String, flags: Int, userId: Int): PackageInfo? {
        return try {
            getService() !!.getPackageInfo(packageName, flags, userId)
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    fun getServiceInfo(componentName: ComponentName, flags: Int, userId: Int): ServiceInfo? {
        return try {
            getService() !!.getServiceInfo(componentName, flags, userId)
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    fun resolveService(intent: Intent?, resolvedType: String?, flags: Int, userId: Int): ResolveInfo? {
        return try {
            getService() !!.resolveService(intent, resolvedType, flags, userId)
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    fun getProviderInfo(componentName: ComponentName?, flags: Int, userId: Int): ProviderInfo? {
        return try {
            getService() !!.getProviderInfo(componentName, flags, userId)
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the remote comparison result, or -1 when the call throws RemoteException.
     */
    fun checkSignatures(pkg1: String?, pkg2: String?): Int {
        return try {
            getService() !!.checkSignatures(pkg1, pkg2)
        } catch (e: RemoteException) {
            e.printStackTrace()
            -1
        }
    }
}
