package com.norvivik.vm.hook.proxies.pm

import com.norvivik.vm.hook.base.BinderInvocationProxy

/** The game process's package manager service, through the virtual space's binder. */
class PackageManagerInvocation : BinderInvocationProxy("android.content.pm.IPackageManager", "package")
