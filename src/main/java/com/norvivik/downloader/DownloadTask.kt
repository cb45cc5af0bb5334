/*
 * Adds game fields to a RemoteFileTask and exposes base fields under other names: url, state and
 * gameName read and write downloadUrl, status and name, key is packageName and id is gameId.
 * Equality still comes from the download URL, not from the key.
 */
package com.norvivik.downloader

import android.os.Parcel
import android.os.Parcelable
import java.io.File

/**
 * A game APK download. The game's package name is also the task's key; the file goes to
 * [saveDir] when it is set, else to the [FileManager] download folder.
 */
class DownloadTask : RemoteFileTask {

    constructor() : super()

    var url: String?
        get() = downloadUrl
        set(value) {
            downloadUrl = value
        }

    var state: Int
        get() = status
        set(value) {
            status = value
        }

    var gameName: String?
        get() = name
        set(value) {
            name = value
        }

    var packageName: String? = null

    var key: String?
        get() = packageName
        set(value) {
            packageName = value
        }

    var gameId = 0

    var id: Int
        get() = gameId
        set(value) {
            gameId = value
        }

    var icon: String? = null

    var saveDir: String? = null

    var playTime = 0L

    var startTime = 0L

    /**
     * A null fileName gives null. An absolute fileName, or a task with no saveDir, goes through
     * FileManager.getFilePath. Otherwise saveDir "/d/games" and fileName "a.apk" give
     * "/d/games/a.apk".
     */
    val savePath: String?
        get() {
            val file = fileName ?: return null
            if (file.startsWith("/") || saveDir == null) return FileManager.getFilePath(file)
            return File(saveDir, file).path
        }

    val filePath: String?
        get() = savePath

    /**
     * Reads the game fields after the base ones, in the same order writeToParcel writes them; a
     * new field must be added at the same place in both.
     */
    constructor(parcel: Parcel) : super(parcel) {
        packageName = parcel.readString()
        gameId = parcel.readInt()
        icon = parcel.readString()
        saveDir = parcel.readString()
        playTime = parcel.readLong()
        startTime = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(packageName)
        parcel.writeInt(gameId)
        parcel.writeString(icon)
        parcel.writeString(saveDir)
        parcel.writeLong(playTime)
        parcel.writeLong(startTime)
    }

    override fun update(task: RemoteFileTask) {
        super.update(task)
        if (task is DownloadTask) {
            // Only values the incoming task actually has are copied, with 0 meaning no gameId.
            // saveDir is taken only while progress is 0, so a partly downloaded task keeps
            // pointing at the directory its file is in.
            if (task.packageName != null) packageName = task.packageName
            if (task.gameId != 0) gameId = task.gameId
            if (task.icon != null) icon = task.icon
            if (task.saveDir != null && progress == 0) saveDir = task.saveDir
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadTask> {
            override fun createFromParcel(parcel: Parcel) = DownloadTask(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DownloadTask>(size)
        }
    }
}
