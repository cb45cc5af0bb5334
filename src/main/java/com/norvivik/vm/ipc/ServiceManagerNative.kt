/*
 * Finds named services of the engine's server for this process. getServiceFetcher() asks the
 * BinderProvider, through a content-resolver call, for a bundle holding the fetcher binder, and
 * caches the result. getService() and awakeVirtualServer() both go through that cache, so
 * whichever runs first also brings up the server side.
 */
package com.norvivik.vm.ipc

import android.net.Uri
import android.os.IBinder
import android.os.RemoteException
import com.norvivik.vm.client.BinderHelper
import com.norvivik.vm.core.VirtualCore
import com.norvivik.vm.core.utils.IInterfaceUtils
import com.norvivik.vm.env.Constants
import com.norvivik.vm.server.interfaces.IServiceFetcher

/**
 * The way to the engine's server: a call to the BinderProvider (SettingConfig's authority) hands
 * back the service fetcher, which names every service.
 */
object ServiceManagerNative {
    /**
     * Cached across calls. It is replaced whenever IInterfaceUtils reports it is no longer alive.
     */
    private var fetcher: IServiceFetcher? = null

    private fun getServiceFetcher(): IServiceFetcher? {
        if (!IInterfaceUtils.isAlive(fetcher)) {
            // The provider call runs under the object's lock, so concurrent callers that miss the
            // cache make their calls one after another.
            synchronized(this) {
                val uri = Uri.parse("content://" + VirtualCore.settingConfig.getBinderProviderAuthority())
                val result = BinderHelper.callContentResolver(VirtualCore.context, uri, "@", null, null)
                // A null bundle from the provider leaves the fetcher null, and every getService
                // then returns null.
                fetcher = if (result == null) null
                else IServiceFetcher.Stub.asInterface(BinderHelper.getBinder(result, Constants.SERVICE_FETCHER))
            }
        }
        return fetcher
    }

    fun getService(name: String): IBinder? {
        return try {
            getServiceFetcher()?.getService(name)
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    /** Reaching the provider starts the server half; true when its services answer. */
    fun awakeVirtualServer(): Boolean = getServiceFetcher() != null
}
