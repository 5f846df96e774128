/*
 * Queues each element as an ElementWriteTask on the executor, so encoding and writing happen off
 * the caller's thread.
 */
package app.writer

import app.logging2.CompositeLogger
import feature.upload.LogLevel
import feature.upload.LogTarget
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import model.DataElement
import storage.DelegateWriter

/**
 * Writes elements through [delegateWriter] on [executorService].
 */
class ExecutorWriter<T>(
    val delegateWriter: DelegateWriter,
    val executorService: ExecutorService,
    val internalLogger: CompositeLogger
) {
    fun write(element: DataElement) {
        try {
            // Returns at once, and the Future is discarded.
            executorService.submit(ElementWriteTask(this, element))
        } catch (e: RejectedExecutionException) {
            // A rejected submission, such as on a shut-down executor, is logged as an error and
            // the element is lost.
            internalLogger.log(
                LogLevel.ERROR,
                LogTarget.MAINTAINER,
                "Unable to schedule writing on the executor",
                e
            )
        }
    }
}
