/*
 * Encodes one element and writes the bytes while holding the delegate writer's lock.
 */
package app.writer

import encoding.ElementEncoder
import model.DataElement

/**
 * Encodes an element and hands the bytes to the owner's delegate writer.
 */
internal class ElementWriteTask(
    private val owner: ExecutorWriter<*>,
    private val element: DataElement
) : Runnable {
    override fun run() {
        val delegateWriter = owner.delegateWriter
        val byteArray = ElementEncoder.encode(
            delegateWriter.encoderContext,
            element,
            delegateWriter.encodingOptions
        )
        // A null encoding is dropped without writing anything.
        if (byteArray != null) {
            // Locking on the writer stops tasks that run in parallel from interleaving their
            // bytes.
            synchronized(delegateWriter) {
                delegateWriter.write(byteArray)
            }
        }
    }
}
