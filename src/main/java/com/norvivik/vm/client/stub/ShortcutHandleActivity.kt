/*
 * Lets the setting config rewrite the launcher intent, using the received intent when it returns
 * null. It then launches the package named in the extra and closes.
 */
package com.norvivik.vm.client.stub

import android.app.Activity
import android.os.Bundle
import com.norvivik.vm.core.VirtualCore
import com.norvivik.vm.env.Constants

/** Opens the game a launcher shortcut names (Constants.PASS_PKG_NAME_ARGUMENT) in the virtual space. */
class ShortcutHandleActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = VirtualCore.settingConfig.onHandleLauncherIntent(intent) ?: intent
        // Nothing is launched when the extra is missing, but the activity still finishes.
        target.getStringExtra(Constants.PASS_PKG_NAME_ARGUMENT)?.let { VirtualCore.launchApplication(it) }
        finish()
    }
}
