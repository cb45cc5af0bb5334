/*
 * Describes one timed record and carries it across binder. A new entry is stamped with the current
 * wall-clock time and a zero duration. CREATOR builds an entry with a null type and then
 * overwrites type, time and duration from the parcel.
 */
package com.norvivik.vm.remote

import android.os.Parcel
import android.os.Parcelable

/**
 * One record of a game: a "mark" (a named moment) or a "measure" (the time between two marks).
 */
class RecordEntry(var packageName: String?, var name: String?, type: String?) : Parcelable {
    var entryType: Int = parseEntryType(type)
    var time: Long = System.currentTimeMillis()
    var duration: Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(packageName)
        p.writeString(name)
        p.writeInt(entryType)
        p.writeLong(time)
        p.writeInt(duration)
    }

    override fun describeContents() = 0

    companion object {
        const val TYPE_MARK = 0
        const val TYPE_MEASURE = 1

        @JvmStatic
        fun parseEntryType(type: String?): Int = if (type == "measure") TYPE_MEASURE else TYPE_MARK

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecordEntry> {
            override fun createFromParcel(p: Parcel): RecordEntry {
                // The time stamped by this constructor is replaced below, so a received entry
                // keeps the sender's time.
                val entry = RecordEntry(p.readString(), p.readString(), null)
                entry.entryType = p.readInt()
                entry.time = p.readLong()
                entry.duration = p.readInt()
                return entry
            }

            override fun newArray(size: Int) = arrayOfNulls<RecordEntry>(size)
        }
    }
}
