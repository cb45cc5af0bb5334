package com.norvivik.vm.hook.proxies.am

import com.norvivik.vm.hook.base.BinderInvocationProxy

/** The game process's activity task manager service (Q and later), through the virtual space's binder. */
class ActivityTaskManagerInvocation : BinderInvocationProxy("android.app.IActivityTaskManager", "activity_task")
