/*
 * Carries the result of initProcess back to a game process as a Parcelable of two nullable strings
 * and the vpid.
 */
package com.norvivik.vm.remote

import android.os.Parcel
import android.os.Parcelable

/** What the virtual AMS tells a game process about itself: its game, process name and virtual pid. */
class ClientConfig(
    @JvmField val packageName: String?,
    @JvmField val processName: String?,
    @JvmField val vpid: Int
) : Parcelable {
    /**
     * Written as packageName, processName, vpid. CREATOR reads them back in the same order through
     * left-to-right argument evaluation, so both must change together.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(packageName)
        p.writeString(processName)
        p.writeInt(vpid)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClientConfig> {
            override fun createFromParcel(p: Parcel) = ClientConfig(p.readString(), p.readString(), p.readInt())
            override fun newArray(size: Int) = arrayOfNulls<ClientConfig>(size)
        }
    }
}
