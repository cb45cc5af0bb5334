/*
 * Changes file permission bits, first through Os.chmod and, when that is unavailable or throws, by
 * running the chmod shell command. FileMode holds the POSIX bit values callers pass in.
 */
package com.norvivik.downloader

import android.os.Build
import android.system.Os
import java.io.File

object FileUtils {
    @Throws(Exception::class)
    fun chmod(path: String, mode: Int) {
        var success = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Os.chmod(path, mode)
                success = true
            } catch (ignored: Exception) {
            }
        }
        // Fall back to the shell command when Os.chmod is unavailable or failed
        if (!success) {
            var opera = "chmod "
            if (File(path).isDirectory) {
                // Only the shell path recurses into directories; Os.chmod changes just the given
                // path.
                opera = "chmod  -R "
            }
            // %o renders the mode in octal, so MODE_755 (0x1ED) yields "chmod 755 <path>".
            val command = opera + String.format("%o", mode) + " " + path
            val runtime = Runtime.getRuntime()
            val proc = runtime.exec(command)
            // Blocks until the shell command finishes.
            proc.waitFor()
        }
    }

    /**
     * POSIX mode bits written in hex, each with its octal form beside it; they combine with OR,
     * e.g. IRUSR|IWUSR|IXUSR = 0x1C0 = 0700.
     */
    interface FileMode {
        companion object {
            const val MODE_ISUID             = 0x800 // 04000
            const val MODE_ISGID             = 0x400 // 02000
            const val MODE_ISVTX             = 0x200 // 01000
            const val MODE_IRUSR             = 0x100 // 0400
            const val MODE_IWUSR             = 0x80  // 0200
            const val MODE_IXUSR             = 0x40  // 0100
            const val MODE_IRGRP             = 0x20  // 040
            const val MODE_IWGRP             = 0x10  // 020
            const val MODE_IXGRP             = 0x8   // 010
            const val MODE_IROTH             = 0x4   // 04
            const val MODE_IWOTH             = 0x2   // 02
            const val MODE_IXOTH             = 0x1   // 01
            const val MODE_755               = 0x1ED // 0755
        }
    }
}
