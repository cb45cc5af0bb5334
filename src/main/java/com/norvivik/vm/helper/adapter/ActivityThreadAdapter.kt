/*
 * Calls ActivityThread.installProvider through reflection, choosing the argument list for the
 * running platform version.
 */
package com.norvivik.vm.helper.adapter

import android.content.Context
import android.content.pm.ProviderInfo
import android.os.Build
import reflect.android.app.RActivityThread

object ActivityThreadAdapter {

    @Throws(Throwable::class)
    fun installProvider(mainThread: Any?, context: Context?, providerInfo: ProviderInfo?, holder: Any?): Any? {

        // Up to API 15 the method takes one fewer trailing boolean; later versions receive an
        // extra true as the last argument.
        if (Version.lowerAndEqual(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)) {
            return RActivityThread.installProvider.call(mainThread, context, holder, providerInfo, false, true)
        }
        return RActivityThread.installProvider.call(mainThread, context, holder, providerInfo, false, true, true)
    }
}
