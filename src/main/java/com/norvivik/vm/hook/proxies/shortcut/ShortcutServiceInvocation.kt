package com.norvivik.vm.hook.proxies.shortcut

import com.norvivik.vm.hook.base.BinderInvocationProxy

/** The game process's shortcut service (N and later), through the virtual space's binder. */
class ShortcutServiceInvocation : BinderInvocationProxy("android.content.pm.IShortcutService", "shortcut")
