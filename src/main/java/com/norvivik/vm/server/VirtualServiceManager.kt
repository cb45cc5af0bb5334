/*
 * Starts the server's services once and registers each binder by name, both in the shared
 * ServiceCache and in a class-to-name map used for typed lookup. main() runs startup only after
 * VirtualServerCore reports startup; until then it returns false and may be called again.
 * ServiceFetcher exposes the same cache over binder and ignores null names or binders.
 */
package com.norvivik.vm.server

import android.os.IBinder
import com.norvivik.vm.annotation.server_only
import com.norvivik.vm.core.VirtualServerCore
import com.norvivik.vm.server.am.ActivityManagerService
import com.norvivik.vm.server.counter.ActivityCounterService
import com.norvivik.vm.server.interfaces.IServiceFetcher
import com.norvivik.vm.server.pm.AppManagerService
import com.norvivik.vm.server.pm.Installer
import com.norvivik.vm.server.pm.PackageManagerService
import com.norvivik.vm.server.record.RecordManagerService
import java.util.HashMap

@server_only
object VirtualServiceManager {
    val serviceFetcher = ServiceFetcher()
    val serviceNameMap = HashMap<Class<*>, String>()

    private var sInitialized = false

    private fun addService(serviceName: String, service: IBinder) {
        // Keyed by runtime class, so a second instance of the same class would overwrite the name,
        // and get() finds only exact classes, not supertypes.
        serviceNameMap[service.javaClass] = serviceName
        serviceFetcher.addService(serviceName, service)
    }

    // Looks up the registered service name by its binder class
    inline fun <reified T : IBinder> get(): T? {
        // An unregistered T yields a null name, which ServiceFetcher turns into a null result
        // rather than an error.
        return serviceFetcher.getService(serviceNameMap[T::class.java]) as T?
    }


    fun main(): Boolean {
        // Only success is remembered; a false result leaves the flag unset so a later call retries
        // init().
        if (!sInitialized) {
            sInitialized = init()
        }
        return sInitialized
    }

    private fun init(): Boolean {
        if (!VirtualServerCore.isStartup) {
            return false
        }
        startupServices()
        return true
    }


    /**
     * Order matters: each service is registered before its start() runs, so during start() only
     * itself and services listed above it can be found.
     */
    private fun startupServices() {
        startService(RecordManagerService)
        startService(DebugServer())
        startService(AppManagerService())
        startService(Installer())
        startService(ActivityManagerService())
        startService(PackageManagerService())
        startService(ActivityCounterService())
    }

    private fun startService(service: IBinder) {
        // Binders that do not implement Service are skipped with no registration and no error.
        if (service is Service) {
            addService(service.name, service)
            service.start()
        }
    }


    class ServiceFetcher : IServiceFetcher.Stub() {
        override fun getService(name: String?): IBinder? {
            return if (name != null) ServiceCache.getService(name) else null
        }

        override fun addService(name: String?, service: IBinder?) {
            if (name != null && service != null) {
                ServiceCache.addService(name, service)
            }
        }

        override fun removeService(name: String?) {
            if (name != null) {
                ServiceCache.removeService(name)
            }
        }
    }
}
