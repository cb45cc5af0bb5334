/*
 * Stand-in for the engine's native runtime (libVARuntime.so): on a device it redirects a game's
 * file paths and hooks libc in the game process. A JVM host has no such library and runs no game
 * code, so the calls do nothing.
 */
package com.norvivik.vm.native_

object NativeRuntime {
    fun redirectPath(origPath: String, newPath: String) {
    }

    fun keepPath(path: String) {
    }

    fun startNativeHook(soPath: String, nativeDir: String, sdkInt: Int, previewSdkInt: Int) {
    }
}
