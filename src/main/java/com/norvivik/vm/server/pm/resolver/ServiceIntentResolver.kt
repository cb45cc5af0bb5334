/*
 * Resolves service intents against registered service components and builds ResolveInfo results
 * for them. addService and removeService keep mServices and the base resolver's filter set in
 * step. Each query entry point stores its flags in mFlags before delegating to the base class,
 * which calls back newResult and allowFilterResult. Because newResult reads mFlags, the flags must
 * be set before each search starts. Explicit queries skip filter matching and look the component
 * up directly in a package's service list.
 */
package com.norvivik.vm.server.pm.resolver

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.norvivik.vm.server.pm.IntentResolver
import com.norvivik.vm.server.pm.PackageManagerService
import com.norvivik.vm.server.pm.PackageSetting
import com.norvivik.vm.server.pm.parser.Package
import com.norvivik.vm.server.pm.parser.PackageParserUtil

class ServiceIntentResolver : IntentResolver<Package.ServiceIntentInfo, ResolveInfo>() {

    val mServices : HashMap<ComponentName, Package.ServiceComponent> = HashMap()
    /**
     * Flags of the current query: each query entry point writes them, and newResult reads them
     * during base-class matching.
     */
    private var mFlags = 0



    override fun newArray(size: Int): Array<Package.ServiceIntentInfo?> {
        return arrayOfNulls(size)
    }


    /**
     * A filter without a service or owner yields null here, so it matches only a null packageName.
     */
    override fun isPackageForFilter(packageName: String?, filter: Package.ServiceIntentInfo): Boolean {
        return packageName == filter.service?.owner?.packageName
    }


    override fun queryIntent(intent: Intent, resolvedType: String?, defaultOnly: Boolean): ArrayList<ResolveInfo> {
        // MATCH_DEFAULT_ONLY alone or 0 is stored, so any other flags left from a previous query
        // are cleared.
        mFlags = if (defaultOnly) {
            PackageManager.MATCH_DEFAULT_ONLY
        } else {
            0
        }
        return super.queryIntent(intent, resolvedType, defaultOnly)
    }

    fun queryIntent(intent: Intent?, resolvedType: String?, flags : Int, userId : Int): MutableList<ResolveInfo> {
        mFlags = flags
        // For example, flags containing MATCH_DEFAULT_ONLY give defaultOnly true, and flags of 0
        // give false; a null intent throws here.
        return super.queryIntent(intent!!, resolvedType, flags and PackageManager.MATCH_DEFAULT_ONLY != 0)
    }

    fun isExplicitlyIntent(intent: Intent?, resolvedType: String?): Boolean {
        // Requires both package and component, with no action, type or scheme.
        return intent != null && intent.`package` != null && intent.component != null
                && intent.action == null && resolvedType == null && intent.scheme == null

    }

    fun queryExplicitlyIntent(intent: Intent, packageServices: ArrayList<Package.ServiceComponent>?, flags: Int): List<ResolveInfo> {
        if (packageServices != null) {
            mFlags = flags
            try {
                val item = packageServices.firstOrNull {
                    // The intent's component must match on both class and package name; the first
                    // match in the list wins.
                    it.componentName?.className == intent.component?.className && it.componentName?.packageName == intent.component?.packageName
                }
                if (item != null) {
                    // A disabled service gives an empty list; user 0 is used for both the enabled
                    // check and info generation.
                    if (!PackageManagerService.isEnabledLPr(item.info!!, mFlags, 0)) {
                        return ArrayList()
                    }
                    val ps = item.owner!!.mExtras as PackageSetting
                    val ai = PackageParserUtil.generateServiceInfo(item, mFlags, ps.state, 0)
                    if (ai != null) {
                        val info = ResolveInfo()
                        info.serviceInfo = ai
                        return arrayListOf(info)
                    }
                    return ArrayList()
                } else {
                    return ArrayList()
                }
            } catch (t : Throwable) {
                // Any failure is logged and answered with one ResolveInfo that has no serviceInfo.
                t.printStackTrace()
                return arrayListOf(ResolveInfo())
            }
        } else {
            return ArrayList()
        }
    }


    fun queryIntentForPackage(intent: Intent?, resolvedType: String?, flags: Int, packageServices: ArrayList<Package.ServiceComponent>?, userId: Int): List<ResolveInfo> {
        return if (packageServices != null) {
            mFlags = flags
            val defaultOnly = flags and PackageManager.MATCH_DEFAULT_ONLY != 0
            // Holds one filter array per service that has intents, so the base search sees only
            // this package's filters.
            val intentFilters = ArrayList<Array<Package.ServiceIntentInfo>>(packageServices.size)
            for (p in packageServices) {
                val count = p.intents.size
                if (count > 0) {
                    intentFilters.add(p.intents.toTypedArray())
                }
            }
            super.queryIntentFromList(intent!!, resolvedType, defaultOnly, intentFilters)
        } else {
            return ArrayList<ResolveInfo>()
        }
    }


    /**
     * A duplicate component name replaces the map entry; each of the service's filters is also
     * added to the base resolver, and removeService undoes both.
     */
    fun addService(service: Package.ServiceComponent) {
        mServices[service.componentName!!] = service
        service.intents.forEach {
            addFilter(it)
        }
    }


    fun removeService(service: Package.ServiceComponent) {
        mServices.remove(service.componentName!!)
        service.intents.forEach {
            removeFilter(it)
        }
    }


    /**
     * Called by the base resolver for each matching filter; null means no result, when the filter
     * is null, the service is disabled, or no ServiceInfo is generated.
     */
    override fun newResult(filter: Package.ServiceIntentInfo?, match: Int, userId: Int): ResolveInfo? {
        filter?.let {
            it.service!!.let { service ->
                if (!PackageManagerService.isEnabledLPr(service.info!!, mFlags, userId)) {
                    return null
                }
                val ps = service.owner!!.mExtras as PackageSetting
                val si = PackageParserUtil.generateServiceInfo(service, mFlags, ps.state, userId)
                if (si != null) {
                    val res = ResolveInfo()
                    res.serviceInfo = si
                    // The filter is attached only when GET_RESOLVED_FILTER was requested.
                    if (mFlags and PackageManager.GET_RESOLVED_FILTER != 0) {
                        res.filter = filter.filter
                    }
                    res.priority = filter.filter!!.priority
                    res.preferredOrder = service.owner!!.mPreferredOrder
                    res.match = match
                    res.isDefault = filter.hasDefault
                    res.labelRes = filter.labelRes
                    res.nonLocalizedLabel = filter.nonLocalizedLabel
                    res.icon = filter.icon
                    return res
                }
            }
        }
        return null
    }

    override fun allowFilterResult(filter: Package.ServiceIntentInfo, dest: List<ResolveInfo>?): Boolean {
        // Rejects a filter whose service is already in dest by name and package, so a service with
        // several matching filters is listed once.
        val otherActivity = filter.service!!.info!!
        dest?.asReversed()?.forEach {
            val info = it.serviceInfo!!
            if (info.name == otherActivity.name && info.packageName == otherActivity.packageName) {
                return false
            }
        }
        return true
    }


}
