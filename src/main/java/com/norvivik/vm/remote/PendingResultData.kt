/*
 * Carries a finished broadcast's receiver token, result code and result string across binder as a
 * Parcelable.
 */
package com.norvivik.vm.remote

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

/** A game's finished broadcast: the receiver's token and the result it set. */
class PendingResultData(
    @JvmField val token: IBinder?,
    @JvmField val resultCode: Int,
    @JvmField val resultData: String?
) : Parcelable {
    override fun writeToParcel(p: Parcel, flags: Int) {
        // The token travels as a binder reference, so the receiving process gets a handle to the
        // same binder object; null is allowed.
        p.writeStrongBinder(token)
        p.writeInt(resultCode)
        p.writeString(resultData)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingResultData> {
            override fun createFromParcel(p: Parcel) = PendingResultData(p.readStrongBinder(), p.readInt(), p.readString())
            override fun newArray(size: Int) = arrayOfNulls<PendingResultData>(size)
        }
    }
}
