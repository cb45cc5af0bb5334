package com.norvivik.vm.hook.proxies.am

import com.norvivik.vm.hook.base.BinderInvocationProxy

/** The game process's activity manager service, through the virtual space's binder. */
class ActivityManagerInvocation : BinderInvocationProxy("android.app.IActivityManager", "activity")
