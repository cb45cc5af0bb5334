/*
 * Puts one shared Handler.Callback on the mH handler of the process's main ActivityThread, reading
 * and writing the handler's mCallback field by reflection. inject() keeps whatever callback was
 * set before and installs this one in its place. handleMessage then passes each message on to that
 * kept callback. isFailed() tells whether mH still points at this object.
 */
package com.norvivik.vm.hook.proxies.am

import android.os.Handler
import android.os.Message
import com.norvivik.vm.core.VirtualCore
import com.norvivik.vm.hook.base.IInjector
import reflect.android.app.RActivityThread
import reflect.android.os.RHandler

/**
 * The callback of the game process's ActivityThread.mH: it sees each message first and hands it
 * on to the callback that was there before.
 */
class HCallbackInvocation private constructor() : Handler.Callback, IInjector {
    /**
     * The callback found on mH when inject() ran; null when there was none.
     */
    private var otherCallback: Handler.Callback? = null

    /**
     * Returning false when there is no earlier callback lets Handler go on to its own
     * handleMessage, so mH's normal processing still runs.
     */
    override fun handleMessage(msg: Message): Boolean = otherCallback?.handleMessage(msg) ?: false

    /**
     * Read fresh on each call rather than cached, so it always follows the mH the main thread
     * holds now.
     */
    private fun handler(): Handler? = RActivityThread.mH.get(VirtualCore.mainThread)

    /**
     * True when anything else, or nothing, sits in mCallback, which is the sign that inject() must
     * run again.
     */
    override fun isFailed(): Boolean = RHandler.mCallback.get(handler()) !== this

    override fun inject() {
        // With no handler nothing is installed, and any earlier callback stays untouched.
        val handler = handler() ?: return
        val current = RHandler.mCallback.get(handler)
        // The current callback is kept only when it is not this object. This stops a second
        // inject() from saving itself, which would make handleMessage call itself without end.
        if (current !== this) otherCallback = current
        RHandler.mCallback.set(handler, this)
    }

    companion object {
        /**
         * A single instance per process, so repeated injects and isFailed() compare against the
         * same object.
         */
        private val DEFAULT = HCallbackInvocation()

        fun getDefault() = DEFAULT
    }
}
