/*
 * Swaps itself into the main ActivityThread's mInstrumentation field by reflection and keeps the
 * previous instance as base. isFailed checks that the field still holds this instance. The
 * companion creates the one shared instance.
 */
package com.norvivik.vm.hook.delegate

import android.app.Instrumentation
import com.norvivik.vm.core.VirtualCore
import com.norvivik.vm.hook.base.IInjector
import reflect.android.app.RActivityThread

/**
 * The game process's Instrumentation: put in place of the ActivityThread's own, which it keeps as
 * its base.
 */
class AppInstrumentation private constructor() : Instrumentation(), IInjector {
    var base: Instrumentation? = null
        private set

    override fun isFailed(): Boolean = RActivityThread.mInstrumentation.get(VirtualCore.mainThread) !== this

    override fun inject() {
        // Read before the set, so base keeps the earlier Instrumentation. A second inject would
        // read this instance back as its own base.
        base = RActivityThread.mInstrumentation.get(VirtualCore.mainThread)
        RActivityThread.mInstrumentation.set(VirtualCore.mainThread, this)
    }

    companion object {
        @JvmStatic
        val default = AppInstrumentation()
    }
}
