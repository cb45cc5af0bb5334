/*
 * Finds the name of the current process by matching this pid in the ActivityManager's list of
 * running processes. If that fails, it falls back to Application.getProcessName on API 28 and
 * later.
 */
package com.velvirio.core.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {
    /**
     * The name of the process this code runs in, or null when it cannot be found.
     */
    @JvmStatic
    fun getCurrentProcessName(context: Context): String? {
        val pid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.let { return it.processName }
        // Reached when the manager is missing, the list is null or the list has no entry for this
        // pid. Below API 28 the result is then null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null
    }
}
