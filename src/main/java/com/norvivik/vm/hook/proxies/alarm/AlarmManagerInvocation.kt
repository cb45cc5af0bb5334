package com.norvivik.vm.hook.proxies.alarm

import com.norvivik.vm.hook.base.BinderInvocationProxy

/** The game process's alarm service, through the virtual space's binder. */
class AlarmManagerInvocation : BinderInvocationProxy("android.app.IAlarmManager", "alarm")
