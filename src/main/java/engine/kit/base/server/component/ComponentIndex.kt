package engine.kit.base.server.component

import android.content.ComponentName
import com.norvivik.vm.server.pm.parser.Package

/** The activities of the loaded packages, by component. */
object ComponentIndex {
    val activities = HashMap<ComponentName, String>()

    @Synchronized
    fun addPackage(pkg: Package) {
        for (a in pkg.activities) activities[ComponentName(a.info.packageName, a.info.name)] = pkg.packageName!!
    }

    @Synchronized
    fun removePackage(packageName: String) {
        activities.values.removeAll { it == packageName }
    }
}
