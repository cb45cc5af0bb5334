/*
 * Records the current process name once and pushes it into the platform, so the process shows
 * under that name in process listings and in debugger tools. It also reports whether the runtime
 * is 64-bit, taking a different path depending on the platform version.
 */
package com.norvivik.vm.env

import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Process
import com.norvivik.vm.helper.adapter.Version
import reflect.android.ddm.RDdmHandleAppName
import reflect.android.os.RProcess
import reflect.dalvik.system.RVMRuntime

object VMRuntime {

    private var sInitialPackageName: String? = null
    var processName: String? = null
        private set

    fun setupRuntime(processName: String, appInfo: ApplicationInfo) {
        // Only the first call takes effect; any later call returns without changing the stored
        // name or package.
        if (VMRuntime.processName != null) {
            return
        }
        sInitialPackageName = appInfo.packageName
        VMRuntime.processName = processName

        // Reflective call that sets the process's argv[0], the name shown in process listings.
        RProcess.setArgV0.call(null as Any?, processName)

        // From API 17 the debugger app-name call takes an extra int argument, passed here as 0.
        if (Version.higherAndEqual(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            RDdmHandleAppName.setAppName.call(null, processName, 0)
        } else {
            RDdmHandleAppName.setAppName.call(null, processName)
        }
    }

    fun is64Bit(): Boolean {

        // Runtimes before Lollipop are treated as 32-bit.
        if (Version.lower(Build.VERSION_CODES.LOLLIPOP)) {
            return false
        }

        // From M the public Process.is64Bit answers directly.
        if (Version.higherAndEqual(Build.VERSION_CODES.M)) {
            return Process.is64Bit()
        }

        // On Lollipop up to M, asks the VMRuntime instance through reflection instead.
        val runtimeObj = RVMRuntime.getRuntime.call()

        return RVMRuntime.is64Bit.call(runtimeObj) as Boolean
    }
}
