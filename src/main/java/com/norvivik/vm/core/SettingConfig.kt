package com.norvivik.vm.core

import android.content.Intent

/**
 * Host-supplied configuration; subclasses must supply the host package name.
 */
abstract class SettingConfig {

    /**
     * Host application package name
     *
     * @return The host application package name
     */
    abstract fun getHostPackageName(): String

    /**
     * Return the authority that is used to communicate with the system server
     */
    fun getBinderProviderAuthority() = "${getHostPackageName()}.server.BinderProvider"

    /**
     * Handle what will happen when the user click the shortcut in Launcher
     * @param originIntent the original intent
     * @return the intent you want
     */
    open fun onHandleLauncherIntent(originIntent: Intent?): Intent? {
        // Null by default, meaning no replacement intent is supplied.
        return null
    }
}
