/*
 * Tracks how many activities are open in this process, and reports each add or reduce to
 * ActivityCounter along with the package, name and pid.
 */
package com.norvivik.vm.client.stub

import android.util.Log

import com.norvivik.vm.ipc.ActivityCounter

object ActivityCounterManager {
    private var countOfActivity = 0
    private val TAG = ActivityCounterManager::class.simpleName
    private var backOnce = false

    fun add(pkg: String, name:String) {
        countOfActivity++
        Log.d(TAG, "add: $countOfActivity")
        if (countOfActivity == 1 && !backOnce) { //first init
            backOnce = true
        }

        ActivityCounter.activityCountAdd(pkg, name, android.os.Process.myPid())
    }

    fun reduce(pkg: String, name: String) {
        // The count stops at zero so an unmatched reduce cannot make it negative, but the reduce
        // is still forwarded to ActivityCounter.
        if (countOfActivity>0) {
            countOfActivity--
        }
        Log.d(TAG, "reduce: $countOfActivity")
        ActivityCounter.activityCountReduce(pkg, name, android.os.Process.myPid())
    }


    /**
     * For example, two adds and one reduce leave the count at 1, so this returns true.
     */
    fun isAppForeground(): Boolean {
        return countOfActivity > 0
    }
}
