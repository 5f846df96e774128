/*
 * Exposes a StateFlow as a Flow that forwards only Connecteded connection states, by wrapping each
 * collector in FilteringCollector.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class FlowWrapper(private val source: StateFlow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // A StateFlow never completes, so this suspends until the caller's coroutine is cancelled.
        source.collect(FilteringCollector(collector as FlowCollector<Any?>))
    }
}
