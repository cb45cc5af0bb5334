/*
 * A process-wide map from names to binders; both methods lock the object, and adding a name
 * already present replaces its binder.
 */
package engine.kit.base.service

import android.os.IBinder

/** The host side's registry of binders that the engine's server calls back (e.g. "record_manager"). */
object ServiceManager2 {
    private val services = HashMap<String, IBinder>()

    @Synchronized
    fun addService(name: String, service: IBinder) {
        services[name] = service
    }

    @Synchronized
    fun getService(name: String): IBinder? = services[name]
}
