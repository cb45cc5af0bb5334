/*
 * Stops StrictMode from killing the process on file URI exposure. It first tries StrictMode's own
 * disable method and, if that throws, edits the VM policy mask instead.
 */
package com.norvivik.vm.helper.adapter

import reflect.android.os.RStrictMode

object StrictModeAdapter {

    /**
     * These values are read from the reflected fields, falling back to fixed constants when a
     * field yields null.
     */
    private var DETECT_VM_FILE_URI_EXPOSURE = RStrictMode.DETECT_VM_FILE_URI_EXPOSURE.get()
        ?: 0x00002000

    private var PENALTY_DEATH_ON_FILE_URI_EXPOSURE =
        RStrictMode.PENALTY_DEATH_ON_FILE_URI_EXPOSURE.get()
            ?: 0x04000000

    fun disableDeathOnFileUriExposure(): Boolean {
        try {
            RStrictMode.disableDeathOnFileUriExposure.call()
            return true
        } catch (ignored: Throwable) {
        }

        // Fall back to clearing the file URI exposure bits from the VM policy mask
        try {
            // Clears both bits and keeps all others. A null mask makes !! throw, which the catch
            // turns into a false result.
            val mask = (RStrictMode.sVmPolicyMask.get()!! as Number).toInt() and
                    (DETECT_VM_FILE_URI_EXPOSURE or PENALTY_DEATH_ON_FILE_URI_EXPOSURE).inv()
            RStrictMode.sVmPolicyMask.set(null, mask)
            return true
        } catch (e:Throwable){
            e.printStackTrace()
        }
        return false
    }
}
