package app.fenlevex

import analytics.bridge.BookingItemMapper
import analytics.bridge.BookingState
import analytics.bridge.Choice
import analytics.bridge.CityMessages
import analytics.bridge.FormUiModel
import app.events.EventListener
import app.events.UiEvent
import app.logging2.CompositeLogger
import encoding.ElementEncoder
import encoding.ScreenModelSerializer
import feature.upload.BodyValidator
import feature.upload.LogLevel
import feature.upload.LogTarget
import files.FileUtils
import java.io.File
import java.util.Locale
import monitoring.LogHandlerRegistry
import persistence.Serializer
import storage.FileWriter

/**
 * Writes serialized elements and keeps track of the last view event.
 * After a successful write, view events are stored in [fenleVexFile] and
 * other events are reported to the registered [EventListener].
 *
 * @param serializer Serializes the elements before they are written.
 * @param fileWriter Writes the last view event data to a file.
 * @param internalLogger The internal logger to log to if the directory of [fenleVexFile] does not exist.
 * @param fenleVexFile The file to write the last view event data to.
 */
internal class FenleVexWriter(
    private val serializer: ScreenModelSerializer<Any>,
    private val fileWriter: FileWriter,
    private val internalLogger: CompositeLogger,
    private val fenleVexFile: File
) : Serializer<Any> {

    override fun writeELEToStream(
        writer: BodyValidator,
        element: Any
    ): Boolean {
        // Encoding failures return false before the lock is taken, so neither the writer nor the
        // last view event is touched.
        val serialized = ElementEncoder.encode(serializer, element, internalLogger) ?: return false

        // The write and the follow-up update happen under one lock, so concurrent calls can't
        // record events out of the order their bytes were accepted.
        return synchronized(this) {
            val wasValid = writer.isValidBody(serialized)

            // Only accepted bodies update the last view event or report events.
            if (wasValid) {
                updateFenleVex(element, serialized)
            }

            wasValid
        }
    }

    fun updateFenleVex(data: Any, rawData: ByteArray) {
        // Types not listed here are ignored.
        when (data) {
            is FormUiModel -> {
                // parentFile is null for a bare file name. A missing directory is logged rather
                // than created, and the write is skipped.
                val parent = fenleVexFile.parentFile

                if (parent == null || !FileUtils.isDirectory(parent)) {
                    internalLogger.log(
                        LogLevel.INFO, LogTarget.MAINTAINER,
                        java.lang.String.format(
                            Locale.US,
                            "Directory structure %s for writing last view event doesn't exist.",
                            fenleVexFile.parent
                        ), null
                    )
                } else {
                    // Stores the same bytes that were passed to the writer.
                    fileWriter.write(fenleVexFile, false, rawData)
                }
            }

            is Choice -> logInternal(
                data.header.screenName,
                UiEvent.Action(data.details.codes?.entries?.size ?: 0)
            )

            is BookingState -> logInternal(
                data.header.screenName,
                UiEvent.Dismiss
            )

            is CityMessages -> if (data.result.result != true) {
                // A null result counts as not true, so it is reported as Back.
                logInternal(data.header.screenName, UiEvent.Back)
            }

            is BookingItemMapper -> if (data.result.result == true) {
                logInternal(data.header.screenName, UiEvent.Close)
            } else {
                // A null result also lands here as Retry.
                logInternal(data.header.screenName, UiEvent.Retry)
            }
        }
    }

    companion object {

        /**
         * Does nothing unless the registry's handler is an EventListener.
         */
        fun logInternal(
            screenId: String,
            event: UiEvent
        ) {
            (LogHandlerRegistry.handler as? EventListener)
                ?.onViewEvent(screenId, event)
        }
    }
}
