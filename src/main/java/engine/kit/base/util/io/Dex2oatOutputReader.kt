/*
 * Starts a thread that reads the stream to its end, discards every byte, and then closes the
 * stream.
 */
package engine.kit.base.util.io

import java.io.InputStream

/** Drains a dex2oat process's output on a thread of its own, so the process never blocks on a full pipe. */
object Dex2oatOutputReader {
    object StreamConsumer {
        fun consume(input: InputStream) {
            Thread { input.use { it.copyTo(java.io.OutputStream.nullOutputStream()) } }.start()
        }
    }
}
