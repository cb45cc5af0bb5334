/*
 * initUidList clears uidList before adding this process's uid, so calling it again leaves one
 * entry rather than a duplicate.
 */
package com.norvivik.vm.server.am

import android.os.Process

/**
 * The uids the virtual space gives its games. Every game runs under the host's uid (the games run
 * in the host's own processes), so the list holds that one uid.
 */
object UidSystem {
    val uidList = ArrayList<Int>()

    fun initUidList() {
        uidList.clear()
        uidList.add(Process.myUid())
    }
}
