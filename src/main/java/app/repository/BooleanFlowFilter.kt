/*
 * Wraps a Boolean flow so that collectors receive only its false values, filtering inside a custom
 * collector.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowFilter(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FilterCollector(collector))
    }

    // Forwards only the false values
    class FilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast throws ClassCastException if a non-Boolean reaches this collector.
            if (!(value as Boolean)) {
                downstream.emit(value)
            }
        }
    }
}
