/*
 * Waits for the duration, then passes whatever valueRef holds at that moment to the callback, so
 * writes made during the wait count.
 */
package app.timed

import addresssearch.SearchQueryFunction
import kotlin.jvm.internal.Ref
import java.time.Duration
import kotlinx.coroutines.delay

class DelayedAction(
    val duration: Duration,
    val valueRef: Ref.ObjectRef<Any?>,
    val callback: SearchQueryFunction
) {
    suspend fun run() {
        delay(duration.toMillis())
        callback.invoke(valueRef.element)
    }
}
