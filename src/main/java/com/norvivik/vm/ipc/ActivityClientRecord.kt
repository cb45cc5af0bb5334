/*
 * Holds one activity and its ActivityInfo, stored per token by ActivityManager.
 */
package com.norvivik.vm.ipc

import android.app.Activity
import android.content.pm.ActivityInfo

class ActivityClientRecord {
    var activity: Activity? = null
    var info: ActivityInfo? = null
}
