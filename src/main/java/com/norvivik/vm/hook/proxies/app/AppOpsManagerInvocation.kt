package com.norvivik.vm.hook.proxies.app

import com.norvivik.vm.hook.base.BinderInvocationProxy

/** The game process's app-ops service, through the virtual space's binder. */
class AppOpsManagerInvocation : BinderInvocationProxy("com.android.internal.app.IAppOpsService", "appops")
