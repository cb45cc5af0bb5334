package engine.kit.base.server.component

/** Runtime state the virtual space holds per package (launch counts); reset on (re)install and removal. */
object PackageStateTracker {
    val launchCounts = HashMap<String, Int>()

    @Synchronized
    fun reset(packageName: String) {
        launchCounts.remove(packageName)
    }
}
