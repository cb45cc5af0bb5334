/*
 * Records one game process for ProcessManager: a fixed stub process name, the vpid, the package
 * and its application, plus a pid that stays 0 until something sets it.
 */
package com.norvivik.vm.server.am

import android.content.pm.ApplicationInfo
import android.os.Process

/**
 * A game process the virtual AMS started: its stub process name, virtual and real pid and the
 * game's application.
 */
class ProcessRecord(
    val processName: String,
    val vpid: Int,
    val packageName: String?,
    val info: ApplicationInfo?
) {
    var pid: Int = 0

    /** A game shares the host's process here, so only a process of its own (pid set) is killed. */
    fun kill() {
        if (pid != 0 && pid != Process.myPid()) Process.killProcess(pid)
    }
}
