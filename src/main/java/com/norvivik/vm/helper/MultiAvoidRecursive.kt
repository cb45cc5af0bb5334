/*
 * Same re-entry guard as AvoidRecursive, but tracked per integer id, so a call in progress for one
 * id does not block another id.
 */
package com.norvivik.vm.helper

import android.util.SparseBooleanArray

class MultiAvoidRecursive(initialCapacity: Int = 7) {

    private val mCallings: SparseBooleanArray = SparseBooleanArray(initialCapacity)

    fun beginCall(id: Int): Boolean {
        // Ids never seen read as false, so the first call for any id is allowed.
        if (mCallings[id]) {
            return false
        }
        mCallings.put(id, true)
        return true
    }

    fun finishCall(id: Int) {
        mCallings.put(id, false)
    }
}
