package com.norvivik.vm.hook.proxies.view

import com.norvivik.vm.hook.base.BinderInvocationProxy

/** The game process's autofill service (O and later), through the virtual space's binder. */
class AutoFillManagerInvocation : BinderInvocationProxy("android.view.autofill.IAutoFillManager", "autofill")
