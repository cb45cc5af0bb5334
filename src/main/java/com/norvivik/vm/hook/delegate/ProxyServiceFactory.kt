/*
 * Looks up a fetcher by the binder's interface descriptor and returns the replacement binder it
 * gives. It returns null when the context or binder is null, when no fetcher is registered, or
 * when the lookup throws.
 */
package com.norvivik.vm.hook.delegate

import android.content.ComponentName
import android.content.Context
import android.os.IBinder

/**
 * binder 代理工厂。
 *
 * 按 binder 的接口描述符查找已登记的二级服务，返回对应的代理 Binder。
 */
object ProxyServiceFactory {

    private val sHookSecondaryServiceMap: HashMap<String, ServiceFetcher> = HashMap()

    /**
     * 获取代理 Binder 对象，没有对应代理时返回 null
     */
    fun getProxyService(context: Context?, component: ComponentName?, binder: IBinder?): IBinder? {
        if (context == null || binder == null) {
            return null
        }

        try {
            // The interface descriptor is a binder call that can throw RemoteException. The try
            // block catches it so the method returns null.
            val descriptor = binder.interfaceDescriptor
            sHookSecondaryServiceMap[descriptor]?.getService(context, context.classLoader, binder)?.let {
                return it
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    private interface ServiceFetcher {
        fun getService(context: Context, classLoader: ClassLoader, binder: IBinder): IBinder?
    }
}
