package app.repository

import kotlinx.coroutines.flow.FlowCollector

// Forwards only the pairs whose second value is true
class PairFirstFilterFlow<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Fails with ClassCastException if the value is not a Pair or its second is not Boolean.
        if ((value as Pair<*, *>).second as Boolean) {
            downstream.emit(value)
        }
    }
}
