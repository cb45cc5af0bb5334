package com.norvivik.vm.hook.proxies.mount

import com.norvivik.vm.hook.base.BinderInvocationProxy

/** The game process's storage (mount) service, through the virtual space's binder. */
class MountServiceInvocation : BinderInvocationProxy("android.os.storage.IStorageManager", "mount")
