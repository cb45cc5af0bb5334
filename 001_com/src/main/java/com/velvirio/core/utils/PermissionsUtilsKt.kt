package com.velvirio.core.utils

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

fun requestPermissions(mContext: Context, list: Array<String>, success: () -> Unit = {}, failed: () -> Unit = {}) {

    XXPermissions.with(mContext)
        .permission(list)
        .request(object : OnPermissionCallback {
            override fun onGranted(grantedPermissions: MutableList<String>?, allGranted: Boolean) {
                // Runs whenever this callback fires, even when allGranted is false, so success may
                // follow a partial grant.
                success()
            }
            override fun onDenied(deniedPermissions: MutableList<String>?, never: Boolean) {
                // The never flag is ignored.
                failed()
            }
        })
}
