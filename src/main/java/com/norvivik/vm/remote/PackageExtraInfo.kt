/*
 * Holds mutable per-game bookkeeping and carries it across binder. Every field starts at zero or
 * null. The Parcel constructor fills the fields by reading in exactly the order writeToParcel
 * writes them, and CREATOR relies on that constructor.
 */
package com.norvivik.vm.remote

import android.os.Parcel
import android.os.Parcelable

/**
 * What the app keeps about an installed game beside the package itself: the game's id and app
 * id, open and update times, total play time and a free-form extra string.
 */
class PackageExtraInfo() : Parcelable {

    var id = 0

    var packageName: String? = null

    var openTime = 0L

    var updateDate = 0L

    /**
     * An Int, unlike the two Long times, so it is written and read with writeInt and readInt.
     */
    var totalPlayTime = 0

    var appId = 0

    var extra: String? = null

    /**
     * Reads int, string, long, long, int, int, string. Any added field must be written and read at
     * the same position on both sides, or every later value shifts.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        packageName = parcel.readString()
        openTime = parcel.readLong()
        updateDate = parcel.readLong()
        totalPlayTime = parcel.readInt()
        appId = parcel.readInt()
        extra = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(packageName)
        parcel.writeLong(openTime)
        parcel.writeLong(updateDate)
        parcel.writeInt(totalPlayTime)
        parcel.writeInt(appId)
        parcel.writeString(extra)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageExtraInfo> {
            override fun createFromParcel(parcel: Parcel) = PackageExtraInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PackageExtraInfo>(size)
        }
    }
}
