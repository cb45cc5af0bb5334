/*
 * Answers clients with the pid and uid of the process running this service, read from Process on
 * each call.
 */
package com.norvivik.vm.server.pm

import android.os.Process
import com.norvivik.vm.server.Service
import com.norvivik.vm.server.interfaces.IAppManager

/** Tells clients which process and uid the engine's server runs in. */
class AppManagerService : IAppManager.Stub(), Service {
    override val name: String = "app_manager_service"

    override fun getServerPid(): Int = Process.myPid()

    override fun getServerUid(): Int = Process.myUid()
}
