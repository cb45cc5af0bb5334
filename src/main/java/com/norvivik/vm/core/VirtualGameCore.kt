/*
 * Initializes the client-side core once per process: it keeps the host context, the package
 * manager obtained before any injector is registered, and the config, then registers the injectors
 * suited to the running API level with InvocationManager. Registration only stores the injectors
 * in that map; nothing here calls inject, so installing them needs a later InvocationManager call.
 * Installed-app lookups are forwarded to the installer held by VirtualCore.
 */
package com.norvivik.vm.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.norvivik.vm.helper.adapter.Version
import com.norvivik.vm.hook.base.IInjector
import com.norvivik.vm.hook.proxies.alarm.AlarmManagerInvocation
import com.norvivik.vm.hook.proxies.am.ActivityManagerInvocation
import com.norvivik.vm.hook.proxies.am.ActivityTaskManagerInvocation
import com.norvivik.vm.hook.proxies.am.HCallbackInvocation
import com.norvivik.vm.hook.proxies.app.AppOpsManagerInvocation
import com.norvivik.vm.hook.proxies.graphics.GraphicsStatsInvocation
import com.norvivik.vm.hook.proxies.mount.MountServiceInvocation
import com.norvivik.vm.hook.proxies.notification.NotificationManagerInvocation
import com.norvivik.vm.hook.proxies.pm.PackageManagerInvocation
import com.norvivik.vm.hook.proxies.shortcut.ShortcutServiceInvocation
import com.norvivik.vm.hook.proxies.view.AutoFillManagerInvocation
import com.norvivik.vm.hook.proxies.view.WindowManagerInvocation
import com.norvivik.vm.hook.proxies.view.inputmethod.InputMethodManagerInvocation
import com.norvivik.vm.remote.InstalledAppInfo
import com.norvivik.vm.server.interfaces.IInstaller

object VirtualGameCore {
    lateinit var context: Context
        private set
    var isStartup = false
        private set
    lateinit var unHookPackageManager: PackageManager
        private set
    private lateinit var settingConfig: SettingConfig

    /**
     * Start the game core
     * @param context the Host application context
     */
    fun startup(context: Context, config: SettingConfig) {
        // A repeated call returns at once, so a context or config passed later never replaces the
        // first.
        if (isStartup) {
            return
        }
        this.context = context
        // Taken before this object registers any injector.
        unHookPackageManager = context.packageManager
        VirtualGameCore.settingConfig = config
        addMethodInvocationInjector()
        // Set only after registration finishes, so if an injector constructor throws, the flag
        // stays false and a later call retries; already registered classes are then skipped by
        // addInjector.
        isStartup = true
    }

    /**
     * All the hooks are registered in this method
     *
     */
    private fun addMethodInvocationInjector() {
        // The add order here does not fix the order of injection, because InvocationManager keeps
        // injectors in a hash map keyed by class.
        val methodInvocationProxies = ArrayList<IInjector>().apply {
            add(ActivityManagerInvocation())
            add(PackageManagerInvocation())
            add(HCallbackInvocation.getDefault())
            add(NotificationManagerInvocation())
            add(WindowManagerInvocation())
            add(MountServiceInvocation())
            add(InputMethodManagerInvocation())
            // Seven injectors are added on every API level; the version checks below add up to six
            // more, so at most thirteen are registered.
            if (Version.higherAndEqual(Build.VERSION_CODES.KITKAT)) {
                add(AlarmManagerInvocation())
                add(AppOpsManagerInvocation())
            }
            if (Version.higherAndEqual(Build.VERSION_CODES.LOLLIPOP_MR1)) {
                add(GraphicsStatsInvocation())
            }
            if (Version.higherAndEqual(Build.VERSION_CODES.Q)) {
                add(ActivityTaskManagerInvocation())
            }
            if (Version.higherAndEqual(Build.VERSION_CODES.N)) {
                add(ShortcutServiceInvocation())
            }
            if (Version.higherAndEqual(Build.VERSION_CODES.O)) {
                add(AutoFillManagerInvocation())
            }
        }
        for (inject in methodInvocationProxies) {
            InvocationManager.addInjector(inject)
        }
    }

    fun getInstalledAppInfo(packageName: String, flags: Int): InstalledAppInfo? {
        // The installer comes from VirtualCore, not from this object; the !! throws
        // NullPointerException while it is null, and whatever the installer returns, including
        // null, is passed back unchanged.
        val installer: IInstaller? = VirtualCore.installer
        return installer!!.getInstalledAppInfo(packageName, flags)
    }
}
