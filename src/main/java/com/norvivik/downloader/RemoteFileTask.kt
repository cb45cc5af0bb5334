/*
 * Holds one remote file's address, name, state and byte counts, and carries them across a Parcel
 * in a fixed order. Subclasses append their own fields after these.
 */
package com.norvivik.downloader

import android.os.Parcel
import android.os.Parcelable

/**
 * A file fetched by [RemoteFileCacheManager]: its address, the local file name, the state
 * (1 waiting, 2 downloading, 3 paused, 4 done, 5 error, 7 removed) and the percentage done.
 * Two tasks with the same download address are the same task.
 */
abstract class RemoteFileTask() : Parcelable {

    var downloadUrl: String? = null

    var name: String? = null

    var fileName: String? = null

    var status = 0

    var progress = 0

    /**
     * currentSize and totalSize are byte counts; totalSize starts at 0, which means the size is
     * not known yet.
     */
    var currentSize = 0L

    var totalSize = 0L

    var createTime = 0L

    /** Fields are read in the order [writeToParcel] writes them. */
    protected constructor(parcel: Parcel) : this() {
        downloadUrl = parcel.readString()
        name = parcel.readString()
        fileName = parcel.readString()
        status = parcel.readInt()
        progress = parcel.readInt()
        currentSize = parcel.readLong()
        totalSize = parcel.readLong()
        createTime = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downloadUrl)
        parcel.writeString(name)
        parcel.writeString(fileName)
        parcel.writeInt(status)
        parcel.writeInt(progress)
        parcel.writeLong(currentSize)
        parcel.writeLong(totalSize)
        parcel.writeLong(createTime)
    }

    override fun describeContents() = 0

    /** Takes the descriptive fields of a task added again; state and progress stay. */
    open fun update(task: RemoteFileTask) {
        if (task.name != null) name = task.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A task with a null URL equals only itself, which matches the identity fallback in
        // hashCode.
        if (other !is RemoteFileTask || downloadUrl == null) return false
        return downloadUrl == other.downloadUrl
    }

    /**
     * The hash changes when downloadUrl changes, so a task must not change its URL while it is a
     * key in a hash map or set.
     */
    override fun hashCode() = downloadUrl?.hashCode() ?: System.identityHashCode(this)
}
