/*
 * Writes one serialized event into batchFile through eventsWriter and reports whether it was
 * accepted. Events larger than filePersistenceConfig.maxItemSize are never passed to eventsWriter;
 * they are logged through internalLogger instead.
 */
package persistence

import Y4.a_2
import Y4.f_2
import Y4.g_2
import app.logging2.i_2
import j4.FilePersistenceConfig
import j4.m_2
import l4.d_2
import java.io.File
import java.util.Locale

class FileBatchWriter constructor(
    private val batchFile: File,
    previousBatchFile: File?,
    private val eventsWriter: d_2,
    metadataReaderWriter: m_2,
    private val filePersistenceConfig: FilePersistenceConfig,
    private val internalLogger: i_2
) : a_2 {

    override fun u(event: ByteArray): Boolean {
        // An empty event has nothing to write and counts as written.
        if (event.isEmpty()) return true
        // The size check is strict: with maxItemSize 100, a 101-byte event is logged and returns
        // false, while a 100-byte event goes on to eventsWriter.
        if (event.size > filePersistenceConfig.maxItemSize) {
            internalLogger.a(
                f_2.ERROR,
                g_2.USER,
                String.format(
                    Locale.US,
                    "Can't write data with size %d (max item size is %d)",
                    event.size,
                    filePersistenceConfig.maxItemSize
                ),
                null
            )
        } else if (eventsWriter.f(batchFile, true, event)) {
            return true
        }
        // Reached both for oversized events and when eventsWriter.f reports a failed write to
        // batchFile.
        return false
    }
}
