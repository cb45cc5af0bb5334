/*
 * Drives a service's lifecycle inside a target process by calling schedule methods on its
 * application thread through reflection: create, deliver start arguments, bind, unbind and stop.
 * The create, start-argument and bind wrappers pick the argument list for the running platform
 * version, so callers pass every value and any value an older platform lacks is dropped.
 */
package com.norvivik.vm.helper.adapter

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.IInterface
import reflect.android.app.RIApplicationThread
import reflect.android.app.RServiceStartArgs
import reflect.android.content.res.RCompatibilityInfo

object IApplicationThreadAdapter {

    fun scheduleCreateService(appThread: IInterface?, token: IBinder?, info: ServiceInfo?, processState: Int) {
        // KitKat and later get the default compatibility info plus processState; API 15 to 18 get
        // compatibility info only; older versions get just the token and info, and processState is
        // ignored below KitKat.
        if (Version.higherAndEqual(Build.VERSION_CODES.KITKAT)) {
            RIApplicationThread.scheduleCreateService.call(
                appThread, token, info, RCompatibilityInfo.DEFAULT_COMPATIBILITY_INFO.get(),
                processState
            )
        } else if (Version.higherAndEqual(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)) {
            RIApplicationThread.scheduleCreateService.call(
                appThread, token, info, RCompatibilityInfo.DEFAULT_COMPATIBILITY_INFO.get()
            )
        } else {
            RIApplicationThread.scheduleCreateService.call(appThread, token, info)
        }
    }

    fun scheduleServiceArgs(
        appThread: IInterface?, token: IBinder?, taskRemoved: Boolean, startId: Int,
        flags: Int, args: Intent?
    ) {
        // From O the start values are packed into a ServiceStartArgs object inside a one-element
        // ParceledListSlice instead of being passed separately.
        if (Version.higherAndEqual(Build.VERSION_CODES.O)) {
            val list = ArrayList<Any>()

            list.add(
                RServiceStartArgs.ctor.newInstance(
                    taskRemoved, startId, flags, args
                )
            )
            RIApplicationThread.scheduleServiceArgs.call(
                appThread, token,
                ParceledListSliceAdapter.create(list)
            )
        } else if (Version.higherAndEqual(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)) {
            // API 15 up to O passes taskRemoved as its own argument; older versions drop it.
            RIApplicationThread.scheduleServiceArgs.call(appThread, token, taskRemoved, startId, flags, args)
        } else {
            RIApplicationThread.scheduleServiceArgs.call(appThread, token, startId, flags, args)
        }
    }

    fun scheduleBindService(
        appThread: IInterface?, token: IBinder?, intent: Intent?, rebind: Boolean,
        processState: Int
    ) {
        // processState is passed only from KitKat on and is ignored below that.
        if (Version.higherAndEqual(Build.VERSION_CODES.KITKAT)) {
            RIApplicationThread.scheduleBindService.call(appThread, token, intent, rebind, processState)
        } else {
            RIApplicationThread.scheduleBindService.call(appThread, token, intent, rebind)
        }
    }

    /**
     * The unbind call uses the same argument list on every version.
     */
    fun scheduleUnbindService(appThread: IInterface?, token: IBinder?, intent: Intent?) {
        RIApplicationThread.scheduleUnbindService.call(appThread, token, intent)
    }

    /**
     * The stop call needs only the app thread and the service token, on every version.
     */
    fun scheduleStopService(appThread: IInterface?, token: IBinder?) {
        RIApplicationThread.scheduleStopService.call(appThread, token)
    }

}
