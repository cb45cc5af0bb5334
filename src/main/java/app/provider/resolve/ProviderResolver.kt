/*
 * Builds ResolveInfo results for content providers from the provider intent filters that the
 * inherited IntentResolver matches. queryIntent stores the match flags in a field before
 * delegating, and newResult reads that field while building each result, so the two run in that
 * order within one query. newResult returns null for providers the PackageManagerService disallows
 * or for which ProviderInfoHelper produces no info.
 */
package app.provider.resolve

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.provider.resolve.helper.ProviderInfoHelper
import com.norvivik.vm.server.pm.PackageManagerService
import com.norvivik.vm.server.pm.PackageSetting
import com.norvivik.vm.server.pm.parser.Package

class ProviderResolver : IntentResolver<Package.ProviderIntentInfo, ResolveInfo>() {
    val providers = HashMap<ComponentName, Package.ProviderComponent>()
    /**
     * Flags chosen by the latest queryIntent call and read by newResult during the same query.
     */
    private var flags = 0

    protected override fun newResult(
        `info`: Package.ProviderIntentInfo?,
        match: Int
    ): ResolveInfo? {
        if (`info` == null) {
            return null
        }
        val p: Package.ProviderComponent = `info`.component!!
        if (!PackageManagerService.isProviderAllowed(p.info!!)) {
            return null
        }

        // Combines the query flags with the owning package's packageFlags, taken from its
        // PackageSetting extras.
        val pi = ProviderInfoHelper.generateInfo(p, flags, (p.owner!!.extras!! as PackageSetting).packageFlags, 0) ?: return null
        val res = ResolveInfo()
        res.providerInfo = pi
        // The matched filter is attached only when the GET_RESOLVED_FILTER bit is set in flags.
        if ((flags and PackageManager.GET_RESOLVED_FILTER) != 0) {
            res.filter = `info`.filter
        }
        res.priority = `info`.filter!!.getPriority()
        res.preferredOrder = p.owner!!.preferredOrder
        res.match = match
        res.isDefault = `info`.isDefault
        res.labelRes = `info`.labelRes
        res.nonLocalizedLabel = `info`.nonLocalizedLabel
        res.icon = `info`.icon
        return res
    }

    override fun queryIntent(intent: Intent, resolvedType: String?, defaultOnly: Boolean): ArrayList<ResolveInfo> {
        // For example, defaultOnly true sets flags to MATCH_DEFAULT_ONLY, which newResult then
        // passes to generateInfo.
        flags = if (defaultOnly) PackageManager.MATCH_DEFAULT_ONLY else 0
        return super.queryIntent(intent, resolvedType, defaultOnly)
    }

    override fun isPackageForFilter(packageName: String?, info: Package.ProviderIntentInfo): Boolean {
        // If the component or owner is null, the right side is null, so this matches only a null
        // packageName.
        return packageName == info.component?.owner?.packageName
    }

    override fun newArray(size: Int): Array<Package.ProviderIntentInfo?> {
        return arrayOfNulls(size)
    }
}
