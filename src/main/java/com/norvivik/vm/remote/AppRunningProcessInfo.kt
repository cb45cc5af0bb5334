/*
 * Carries one running game process across binder as a Parcelable, written as two nullable strings
 * and an int.
 */
package com.norvivik.vm.remote

import android.os.Parcel
import android.os.Parcelable

/** A running game process: its package, process name and virtual pid. */
class AppRunningProcessInfo(
    @JvmField val packageName: String?,
    @JvmField val processName: String?,
    @JvmField val vpid: Int
) : Parcelable {
    /**
     * Field order here must match the argument order in CREATOR, which relies on Kotlin evaluating
     * the three reads left to right.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(packageName)
        p.writeString(processName)
        p.writeInt(vpid)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppRunningProcessInfo> {
            override fun createFromParcel(p: Parcel) = AppRunningProcessInfo(p.readString(), p.readString(), p.readInt())
            override fun newArray(size: Int) = arrayOfNulls<AppRunningProcessInfo>(size)
        }
    }
}
