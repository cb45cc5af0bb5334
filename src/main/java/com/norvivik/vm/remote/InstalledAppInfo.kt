/*
 * Carries an installed game's record across binder as two nullable strings and two long times.
 */
package com.norvivik.vm.remote

import android.os.Parcel
import android.os.Parcelable

/**
 * A game installed in the virtual space: its package, private APK and install times.
 */
class InstalledAppInfo(
    @JvmField val packageName: String?,
    val apkPath1: String?,
    @JvmField val installTime: Long,
    @JvmField val lastUpdateTime: Long
) : Parcelable {

    /**
     * apkPath1 goes second and the two times go last. CREATOR's constructor call reads them in
     * this same order, so reordering a field here needs the same change there.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(packageName)
        p.writeString(apkPath1)
        p.writeLong(installTime)
        p.writeLong(lastUpdateTime)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstalledAppInfo> {
            override fun createFromParcel(p: Parcel) =
                InstalledAppInfo(p.readString(), p.readString(), p.readLong(), p.readLong())

            override fun newArray(size: Int) = arrayOfNulls<InstalledAppInfo>(size)
        }
    }
}
