package app.repository

import kotlinx.coroutines.flow.FlowCollector
import app.booking2.ConnectionState

class FilteringCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only Connecteded states are passed downstream; everything else is dropped
        if (value is ConnectionState.Connecteded) {
            // This call suspends, so the upstream emit waits until downstream returns.
            downstream.emit(value)
        }
    }
}
