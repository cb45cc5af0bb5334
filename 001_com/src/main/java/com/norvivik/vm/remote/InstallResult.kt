package com.norvivik.vm.remote

/**
 * The outcome of installing a game package: which package, whether it worked and whether it
 * replaced an installed version.
 */
class InstallResult(
    @JvmField var packageName: String?,
    @JvmField var success: Boolean,
    @JvmField var update: Boolean = false,
    @JvmField var error: String? = null
) {
    companion object {
        @JvmStatic
        fun makeFailure(packageName: String?, error: String?) = InstallResult(packageName, false, false, error)
    }
}
