/*
 * Hands a directory to FileMover.move under a 500 ms time limit. When the directory is null, it
 * only logs a warning for the maintainer.
 */
package app.writer

import app.logging2.CompositeLogger
import concurrent.TimeoutExecutor
import feature.upload.LogLevel
import feature.upload.LogTarget
import files.FileMover
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Wipes the data in [directory] through [fileMover], bounded by a timeout.
 */
internal class DataWiper(
    private val directory: File?,
    private val fileMover: FileMover,
    private val internalLogger: CompositeLogger
) : Runnable {

    companion object {
        /**
         * 500 ms expressed as 500,000,000 ns, the unit that TimeoutExecutor is given.
         */
        private val WIPE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(500)
    }

    override fun run() {
        if (directory == null) {
            internalLogger.log(
                LogLevel.WARN,
                LogTarget.MAINTAINER,
                "Can't wipe data from a null directory",
                null
            )
            // Nothing is moved for a null directory; the warning is the only effect.
            return
        }

        TimeoutExecutor.runWithTimeout(WIPE_TIMEOUT_NANOS) {
            fileMover.move(directory)
        }
    }
}
