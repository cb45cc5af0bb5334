/*
 * Holds the outcome of a package install and carries it across binder, with the error string
 * explaining a failure. makeFailure builds failed results. InstallCallback and InstallProgress are
 * the listener types for the finished result and for progress.
 */
package com.norvivik.vm.remote

import android.os.Parcel
import android.os.Parcelable

/**
 * The outcome of installing a game package: which package, whether it worked and whether it
 * replaced an installed version.
 */
class InstallResult(
    @JvmField var packageName: String? = null,
    @JvmField var success: Boolean = false,
    @JvmField var update: Boolean = false,
    @JvmField var error: String? = null
) : Parcelable {
    /**
     * Getter-style names for callers; they read the same fields as the public JvmField properties.
     */
    val isSuccess: Boolean get() = success
    val isUpdate: Boolean get() = update

    /**
     * Plain setters so Java callers can fill a result step by step after the no-argument
     * constructor.
     */
    fun setPackageName(packageName: String?) { this.packageName = packageName }
    fun setSuccess(success: Boolean) { this.success = success }
    fun setUpdate(update: Boolean) { this.update = update }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(packageName)
        // Booleans travel as ints, 1 for true and 0 for false; CREATOR treats any non-zero value
        // as true.
        p.writeInt(if (success) 1 else 0)
        p.writeInt(if (update) 1 else 0)
        p.writeString(error)
    }

    override fun describeContents() = 0

    interface InstallCallback {
        fun onFinish(result: InstallResult)
    }

    interface InstallProgress {
        fun onProgress(progress: Int)
    }

    companion object {
        @JvmStatic
        fun makeFailure(packageName: String?, error: String?) = InstallResult(packageName, false, false, error)

        @JvmStatic
        fun makeFailure(error: String?) = InstallResult(null, false, false, error)

        @JvmField
        val CREATOR = object : Parcelable.Creator<InstallResult> {
            // Reads in writing order (packageName, success, update, error), relying on
            // left-to-right argument evaluation.
            override fun createFromParcel(p: Parcel) =
                InstallResult(p.readString(), p.readInt() != 0, p.readInt() != 0, p.readString())

            override fun newArray(size: Int) = arrayOfNulls<InstallResult>(size)
        }
    }
}
