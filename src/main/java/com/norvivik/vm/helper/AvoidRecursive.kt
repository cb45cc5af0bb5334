/*
 * Flag guard that refuses a nested call while one is in progress; every successful beginCall must
 * be followed by finishCall, or later calls stay refused.
 */
package com.norvivik.vm.helper

class AvoidRecursive {

    private var mCalling: Boolean = false

    fun beginCall(): Boolean {
        if (mCalling) {
            return false
        }
        mCalling = true
        return true
    }

    fun finishCall() {
        mCalling = false
    }
}
