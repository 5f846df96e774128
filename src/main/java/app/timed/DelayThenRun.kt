/*
 * Waits delayMillis, then calls block, both inside the calling coroutine.
 */
package app.timed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayThenRun(
    val delayMillis: Long,
    val block: suspend () -> Unit
) {
    suspend fun CoroutineScope.run() {
        delay(delayMillis)
        block()
    }
}
