/*
 * Declares no methods here; EMPTY is one shared no-op instance for callers without a callback.
 */
package com.norvivik.vm.core

/** What the host wants to hear of a game's start in its process; EMPTY hears nothing. */
interface AppCallback {
    companion object {
        @JvmField
        val EMPTY: AppCallback = object : AppCallback {}
    }
}
