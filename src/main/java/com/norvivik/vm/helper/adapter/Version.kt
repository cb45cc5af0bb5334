/*
 * Compares a given API level with the device SDK level, read once when the object loads. The
 * aliases below only rename the five base comparisons.
 */
package com.norvivik.vm.helper.adapter

import android.os.Build

object Version {
    val SDK_LEVEL: Int = Build.VERSION.SDK_INT

    fun higher(version: Int): Boolean {
        return SDK_LEVEL > version
    }

    fun lower(version: Int): Boolean {
        return SDK_LEVEL < version
    }

    fun equal(version: Int): Boolean {
        return SDK_LEVEL == version
    }

    /**
     * For example, on SDK 28, higherAndEqual(28) and higherAndEqual(24) are true, while
     * higherAndEqual(29) is false.
     */
    fun higherAndEqual(version: Int): Boolean {
        return equal(version) || higher(version)
    }

    fun lowerAndEqual(version: Int): Boolean {
        return lower(version) || equal(version)
    }

    fun isAtLeast(version: Int) = higherAndEqual(version)

    fun isAtMost(version: Int) = lowerAndEqual(version)

    fun isBelow(version: Int) = lower(version)

    fun isAbove(version: Int) = higher(version)

    fun atLeast(version: Int) = higherAndEqual(version)

    fun sdkInt() = SDK_LEVEL
}
