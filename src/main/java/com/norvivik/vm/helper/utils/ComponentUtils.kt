/*
 * Small helpers that read package-manager info objects.
 */
package com.norvivik.vm.helper.utils

import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo

object ComponentUtils {
    /**
     * True for a preinstalled app or an updated one; a null info counts as not a system app.
     */
    fun isSystemApp(info: ApplicationInfo?): Boolean =
        info != null && (info.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0

    /** An activity's own process, else its app's, else its package. */
    fun getProcessName(info: ActivityInfo): String? =
        info.processName ?: info.applicationInfo?.processName ?: info.packageName
}
