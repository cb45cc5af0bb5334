package com.velvirio.core.utils

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

fun requestPermissions(mContext: Context, list: Array<String>, success: () -> Unit = {}, failed: () -> Unit = {}) {

    XXPermissions.with(mContext)
        .permission(list)
        .request(object : OnPermissionCallback {
            override fun onGranted(grantedPermissions: MutableList<String>?, allGranted: Boolean) {
                // Runs success only when every requested permission was granted; a partial grant
                // is reported through onDenied.
                if (allGranted) success()
            }
            override fun onDenied(deniedPermissions: MutableList<String>?, never: Boolean) {
                // The never flag is ignored.
                failed()
            }
        })
}
