/*
 * Answers package-manager queries for the packages held in PackageCache rather than those
 * installed on the device. Every read of the shared cache map happens inside
 * synchronized(packages). candidates copies out the parsed packages under that lock, so matching
 * runs without holding it. Activities, services and providers are found either by explicit
 * component class name or by the first matching IntentFilter. Returned info objects are copies, so
 * callers cannot alter the cached entries. analyzePackageLocked must run when a package is put in
 * the cache, so its components carry the package's ApplicationInfo.
 */
package com.norvivik.vm.server.pm

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageParser
import android.content.pm.ParceledListSlice
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import app.provider.resolve.PackageCache
import com.norvivik.vm.helper.utils.SignaturesUtils
import com.norvivik.vm.server.Service
import com.norvivik.vm.server.interfaces.IPackageManager
import com.norvivik.vm.server.pm.parser.Package

/**
 * The virtual package manager: answers for the games installed in the virtual space, the
 * packages in PackageCache.
 */
class PackageManagerService : IPackageManager.Stub(), Service {
    override val name: String = "package_manager_service"

    /**
     * Read through a getter on each use; the map object itself doubles as the lock for every
     * lookup here.
     */
    private val packages get() = PackageCache.PACKAGE_CACHE

    /** The components of a newly put package share its fixed ApplicationInfo (uid, process name). */
    fun analyzePackageLocked(pkg: Package) {
        // Each component is given this same ai reference, not a copy.
        val ai = pkg.applicationInfo
        pkg.parsed.activities.forEach { it.info.applicationInfo = ai }
        pkg.parsed.services.forEach { it.info.applicationInfo = ai }
        pkg.parsed.providers.forEach { it.info.applicationInfo = ai }
    }

    private fun parsed(packageName: String?): PackageParser.Package? =
        synchronized(packages) { packages[packageName]?.parsed }

    /**
     * A null packageName means every cached package. The result is a fresh list, so callers
     * iterate it after the lock is released.
     */
    private fun candidates(packageName: String?): List<PackageParser.Package> = synchronized(packages) {
        packages.values.filter { packageName == null || it.packageName == packageName }.map { it.parsed }
    }

    /**
     * IntentFilter.match returns a negative code on no match, so any value of zero or more counts
     * as a match.
     */
    private fun matches(filter: IntentFilter, intent: Intent, resolvedType: String?) =
        filter.match(intent.action, resolvedType, intent.scheme, intent.data, intent.categories, TAG) >= 0

    override fun queryIntentActivities(intent: Intent, resolvedType: String?, flags: Int): List<ResolveInfo> {
        val result = ArrayList<ResolveInfo>()
        val component = intent.component
        // An explicit component restricts the search to its package, otherwise the intent's
        // package. When both are null, every cached package is searched.
        for (p in candidates(component?.packageName ?: intent.`package`)) {
            for (a in p.activities) {
                // With an explicit component only the class name is compared and filters are
                // ignored. The continue skips filter matching for that case.
                if (component != null) {
                    if (component.className == a.info.name) result.add(ResolveInfo().apply { activityInfo = ActivityInfo(a.info) })
                    continue
                }
                // Only the first matching filter of an activity is recorded. An activity with no
                // matching filter is skipped.
                val filter = a.intents.firstOrNull { matches(it, intent, resolvedType) } ?: continue
                result.add(ResolveInfo().apply {
                    activityInfo = ActivityInfo(a.info)
                    this.filter = filter
                })
            }
        }
        return result
    }

    override fun queryContentProviders(processName: String?, uid: Int, flags: Int): ParceledListSlice<ProviderInfo> {
        val list = ArrayList<ProviderInfo>()
        for (p in candidates(null)) {
            // A null processName keeps every provider. Otherwise only providers whose
            // info.processName equals it are kept, each as a copy.
            p.providers.filter { processName == null || it.info.processName == processName }.mapTo(list) { ProviderInfo(it.info) }
        }
        return ParceledListSlice(list)
    }

    override fun getPackageUid(packageName: String?, userId: Int): Int =
        synchronized(packages) { (packages[packageName]?.mExtras as PackageSetting?)?.uid ?: -1 }

    override fun resolveIntent(intent: Intent, resolvedType: String?, flags: Int): ResolveInfo? =
        queryIntentActivities(intent, resolvedType, flags).firstOrNull()

    override fun resolveContentProvider(name: String?, flags: Int, userId: Int): ProviderInfo? {
        for (p in candidates(null)) {
            // An authority may list several names joined by ';'. For example "a.one;a.two" matches
            // a request for "a.two". Providers with no authority never match.
            val provider = p.providers.firstOrNull { it.info.authority?.split(';')?.contains(name) == true }
            if (provider != null) return ProviderInfo(provider.info)
        }
        return null
    }

    override fun getActivityInfo(component: ComponentName?, flags: Int): ActivityInfo? =
        parsed(component?.packageName)?.activities?.firstOrNull { it.info.name == component!!.className }?.let { ActivityInfo(it.info) }

    override fun getApplicationInfo(packageName: String?, flags: Int, userId: Int): ApplicationInfo? =
        parsed(packageName)?.applicationInfo?.let { ApplicationInfo(it) }

    override fun getPackageInfo(packageName: String?, flags: Int, userId: Int): PackageInfo? {
        val p = parsed(packageName) ?: return null
        // A second lookup under the lock fetches the package's setting. Without it both install
        // times stay 0.
        val ps = synchronized(packages) { packages[packageName]?.mExtras as PackageSetting? }
        return PackageInfo().apply {
            this.packageName = p.packageName
            versionName = p.mVersionName
            @Suppress("DEPRECATION")
            versionCode = p.mVersionCode
            applicationInfo = ApplicationInfo(p.applicationInfo)
            firstInstallTime = ps?.installTime ?: 0
            lastUpdateTime = ps?.lastUpdateTime ?: 0
            // Activities are filled in only when GET_ACTIVITIES is set in flags, and left null
            // otherwise.
            if (flags and PackageManager.GET_ACTIVITIES != 0) activities = p.activities.map { ActivityInfo(it.info) }.toTypedArray()
        }
    }

    override fun getServiceInfo(component: ComponentName?, flags: Int, userId: Int): ServiceInfo? =
        parsed(component?.packageName)?.services?.firstOrNull { it.info.name == component!!.className }?.let { ServiceInfo(it.info) }

    override fun resolveService(intent: Intent?, resolvedType: String?, flags: Int, userId: Int): ResolveInfo? {
        intent ?: return null
        val component = intent.component
        for (p in candidates(component?.packageName ?: intent.`package`)) {
            val service = p.services.firstOrNull {
                // Explicit component matches by class name, otherwise by any matching filter. The
                // first service found across candidates is returned.
                if (component != null) component.className == it.info.name else it.intents.any { f -> matches(f, intent, resolvedType) }
            }
            if (service != null) return ResolveInfo().apply { serviceInfo = ServiceInfo(service.info) }
        }
        return null
    }

    override fun getProviderInfo(component: ComponentName?, flags: Int, userId: Int): ProviderInfo? =
        parsed(component?.packageName)?.providers?.firstOrNull { it.info.name == component!!.className }?.let { ProviderInfo(it.info) }

    override fun checkSignatures(pkg1: String?, pkg2: String?): Int {
        val p1 = parsed(pkg1)
        val p2 = parsed(pkg2)
        // Either package missing from the cache gives SIGNATURE_UNKNOWN_PACKAGE before any
        // signature is compared.
        if (p1 == null || p2 == null) return PackageManager.SIGNATURE_UNKNOWN_PACKAGE
        return SignaturesUtils.compareSignatures(p1.mSigningDetails?.signatures, p2.mSigningDetails?.signatures)
    }

    companion object {
        private const val TAG = "PackageManagerService"
    }
}
