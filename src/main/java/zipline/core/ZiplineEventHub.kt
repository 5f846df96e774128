/*
 * Routes ZiplineEvents calls: call lookups and names go to the endpoint, name notices to the
 * listener with the Zipline, logs to ZiplineLogger, stream starts and closes to the event loop.
 */
package zipline.core

import zipline.EventListener
import zipline.Zipline
import zipline.bridge.CancelReason
import zipline.bridge.Endpoint
import zipline.bridge.WarningMessageContinuation

/**
 * Answers [ZiplineEvents] calls using the endpoint, the logger and the event loop.
 */
class ZiplineEventHub internal constructor(
  private val endpoint: Endpoint,
  private val zipline: Zipline,
  private val eventListener: EventListener,
  private val eventLoop: Choice,
) : ZiplineEvents {

  override fun lookupCall(name: String): WarningMessageContinuation? {
    return endpoint.lookupCall(name)
  }

  override fun onName(name: String) {
    eventListener.onName(zipline, name)
  }

  override fun getNames(): Set<String> {
    return endpoint.names
  }

  override fun log(
    level: String,
    message: String,
    throwable: Throwable?,
  ) {
    ZiplineLogger.log(level, message, throwable)
  }

  override fun startStream(
    streamId: Int,
    initialWindow: Int,
  ) {
    val task = eventLoop.Task(streamId, initialWindow)
    // Stored under its stream id before dispatch, so onClose for that id can find and cancel it.
    eventLoop.tasks[streamId] = task
    eventLoop.dispatcher.v0(eventLoop.scope.a, task)
  }

  override fun onClose(streamId: Int) {
    val task = eventLoop.tasks.remove(streamId)
    // Unknown or already-closed ids are ignored; otherwise the task is flagged canceled and any
    // job is canceled with CancelReason.
    if (task != null) {
      task.canceled = true
      task.job?.c(CancelReason)
    }
  }

  /**
   * Does nothing; registered stream tasks stay in the event loop's map.
   */
  override fun close() {}
}
