package engine.kit.base.app

import com.norvivik.vm.core.VirtualCore

/** The host app's own package never counts as a game of the virtual space. */
object HostPackageChecker {
    fun isHostPackage(packageName: String?): Boolean = packageName == VirtualCore.hostPackageName
}
