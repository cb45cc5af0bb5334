/*
 * Holds one package's install record: paths, native ABI, uid, times, state flags and optional
 * extra info. writeToParcel and the Parcel constructor form the saved layout and must read and
 * write the same fields in the same order. The extra info is preceded by a 1 or 0 presence flag.
 * toAppInfo and getLibPathFor derive the views other code needs from these fields.
 */
package com.norvivik.vm.server.pm

import android.os.Parcel
import com.norvivik.vm.remote.InstalledAppInfo
import com.norvivik.vm.remote.PackageExtraInfo
import java.io.File

/**
 * How a game is installed in the virtual space: its private APK and library paths, native ABI,
 * install times, state and the app's extra info. Kept in the persistence file.
 */
class PackageSetting() {
    var packageName: String? = null
    var appFlag = 0
    var abi = 0
    var apkPath: String? = null
    var libPath: String? = null
    var installTime = 0L
    var lastUpdateTime = 0L
    var uid = 0
    var packageFlags = 0
    var extra: PackageExtraInfo? = null
    val state = State()

    class State {
        var incompleteOperations = false
        var failedOperation = false
        var appOptimized = false
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; any change to one side must be
     * mirrored on the other.
     */
    constructor(p: Parcel) : this() {
        packageName = p.readString()
        appFlag = p.readInt()
        abi = p.readInt()
        apkPath = p.readString()
        libPath = p.readString()
        installTime = p.readLong()
        lastUpdateTime = p.readLong()
        uid = p.readInt()
        // Booleans are stored as ints, and any nonzero value reads back as true.
        state.incompleteOperations = p.readInt() != 0
        state.failedOperation = p.readInt() != 0
        state.appOptimized = p.readInt() != 0
        // A 0 flag leaves extra null, so no PackageExtraInfo bytes are expected after it.
        if (p.readInt() != 0) extra = PackageExtraInfo(p)
    }

    fun writeToParcel(p: Parcel) {
        p.writeString(packageName)
        p.writeInt(appFlag)
        p.writeInt(abi)
        p.writeString(apkPath)
        p.writeString(libPath)
        p.writeLong(installTime)
        p.writeLong(lastUpdateTime)
        p.writeInt(uid)
        p.writeInt(if (state.incompleteOperations) 1 else 0)
        p.writeInt(if (state.failedOperation) 1 else 0)
        p.writeInt(if (state.appOptimized) 1 else 0)
        p.writeInt(if (extra != null) 1 else 0)
        extra?.writeToParcel(p, 0)
    }

    /** Every process of the game loads its native libraries from the one lib folder. */
    fun getLibPathFor(processName: String?): String = libPath ?: File(apkPath ?: "").parent ?: ""

    fun toAppInfo() = InstalledAppInfo(packageName, apkPath, installTime, lastUpdateTime)
}
