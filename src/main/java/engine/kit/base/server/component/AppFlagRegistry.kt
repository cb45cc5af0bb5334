package engine.kit.base.server.component

import com.norvivik.vm.server.pm.parser.Package

/** Gives each installed package a flag of its own, the same one again on reinstall. */
object AppFlagRegistry {
    val entries = HashMap<String, Int>()
    private var next = 1

    @Synchronized
    fun obtainFlag(pkg: Package): Int = entries.getOrPut(pkg.packageName!!) { next++ }

    @Synchronized
    fun reset() {
        next = entries.values.maxOrNull()?.plus(1) ?: 1
    }
}
