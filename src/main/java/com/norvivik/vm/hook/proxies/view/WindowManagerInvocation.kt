package com.norvivik.vm.hook.proxies.view

import com.norvivik.vm.hook.base.BinderInvocationProxy

/** The game process's window manager service, through the virtual space's binder. */
class WindowManagerInvocation : BinderInvocationProxy("android.view.IWindowManager", "window")
