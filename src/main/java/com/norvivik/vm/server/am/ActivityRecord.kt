/*
 * Binder-backed record of one activity launch, holding its intent, resolved info, result target
 * and user, plus the task, process and token attached later through init(). The component prefers
 * targetActivity, so an alias resolves to the activity it points at.
 */
package com.norvivik.vm.server.am

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Binder
import android.os.IBinder

class ActivityRecord(
    var intent: Intent?, var info: ActivityInfo, var resultTo: IBinder?,
    var userId: Int
) : Binder() {
    var process: ProcessRecord? = null
    var task: TaskRecord? = null

    var component: ComponentName = if (info.targetActivity != null)
        ComponentName(info.packageName, info.targetActivity)
    else
        ComponentName(info.packageName, info.name)

    var token: IBinder? = null
    var marked = false

    fun init(task: TaskRecord?, process: ProcessRecord?, token: IBinder?) {
        this.task = task
        this.process = process
        this.token = token
    }

    /**
     * A record counts as launching until init() supplies a non-null process.
     */
    fun isLaunching(): Boolean {
        return process == null
    }
}
