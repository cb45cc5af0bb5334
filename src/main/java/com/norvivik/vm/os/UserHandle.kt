/*
 * Reports 0 as every game's user id; realUserId takes the hash code of this process's Android
 * UserHandle.
 */
package com.norvivik.vm.os

import android.os.Process

/** Users of the virtual space: every game runs as its user 0; the host's real user is Android's. */
object UserHandle {
    @JvmStatic
    fun myUserId(): Int = 0

    @JvmStatic
    fun realUserId(): Int = Process.myUserHandle().hashCode()
}
