/*
 * Stores values keyed by a name and then a uid, as an ArrayMap of per-name SparseArrays.
 */
package com.norvivik.vm.server.am

import android.util.ArrayMap
import android.util.SparseArray

class ProcessMap<E> {

    private val mMap = ArrayMap<String, SparseArray<E>>()

    fun get(name: String, uid: Int): E? {
        val uids = mMap[name]?: return null
        return uids.get(uid)
    }

    fun put(name: String, uid: Int, value: E): E {
        var uids = mMap[name]
        if (uids == null) {
            // This array is created on the first put for a name, and a later put with the same
            // name and uid replaces the value.
            uids = SparseArray(2)
            mMap.put(name, uids)
        }
        uids.put(uid, value)
        return value
    }

    fun remove(name: String, uid: Int): E? {
        val uids = mMap[name] ?: return null
        val old = uids.get(uid)
        uids.remove(uid)
        // Emptied names are dropped, so getMap, which returns the live map, shows no empty uid
        // arrays left by remove.
        if (uids.size() == 0) {
            mMap.remove(name)
        }
        return old
    }

    fun getMap(): ArrayMap<String, SparseArray<E>> {
        return mMap
    }
}
