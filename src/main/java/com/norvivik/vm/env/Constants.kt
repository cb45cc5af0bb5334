/*
 * Shared intent keys, action strings, process-type codes and default ids for the virtual
 * environment. The two process-name suffixes are read from app resources when the object is first
 * touched, so VirtualCore.context must already be set by then.
 */
package com.norvivik.vm.env

import com.norvivik.vm.R
import com.norvivik.vm.client.stub.ShortcutHandleActivity
import com.norvivik.vm.core.VirtualCore

object Constants {
    const val EXTRA_USER_HANDLE = "android.intent.extra.user_handle"
    const val PROCESS_TYPE_OTHER = 0
    const val PROCESS_TYPE_ACTIVITY = 1
    const val PROCESS_TYPE_SERVICE = 32
    const val PROCESS_TYPE_PROVIDER = 64
    const val PROCESS_TYPE_RECEIVER = 128
    const val PROCESS_TYPE_SERVICE_BIND = 33
    const val PROCESS_TYPE_RESTART = 256

    /**
     * Resolved once, at object initialisation, and not re-read if resources change later.
     */
    val SERVER_PROCESS_NAME: String = VirtualCore.context.resources.getString(R.string.server_process_suffix)

    val GAME_PROCESS_NAME: String = VirtualCore.context.resources.getString(R.string.game_process_suffix)
    const val CLIENT_DATA = "_game_|_client_data_"

    const val PID_DATA = "_game_|_pid_data_"

    const val START_PROCESS_ACTION = "_game_|_start_process_action_"

    const val CLIENT_CONFIG_DATA = "_game_|_client_config_data_"

    /**
     * Fixed uid value used for apps that run outside the virtual environment.
     */
    const val OUTSIDE_APP_UID = 9999

    const val PASS_PKG_NAME_ARGUMENT = "MODEL_ARGUMENT"
    const val PASS_KEY_USER = "KEY_USER"
    const val PASS_KEY_INTENT = "KEY_INTENT"
    const val ACTION_SHORTCUT = ".virtual.action.shortcut"

    /**
     * Unlike the other values this is a var, so it can be reassigned at runtime to point shortcuts
     * at another activity.
     */
    var SHORTCUT_PROXY_ACTIVITY_NAME: String = ShortcutHandleActivity::class.java.name
    const val DEFAULT_USER_ID = 0

    const val SERVICE_FETCHER = "_server_|_service_fetcher_"
}
