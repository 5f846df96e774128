/*
 * Passes on only the Initializing and Disconnected states of a StateFlow<ConnectionState> and
 * drops Connected ones. Collecting simply wraps the given collector and subscribes upstream.
 */
package app.flow

import kotlinx.coroutines.flow.StateFlow
import app.booking2.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredStateFlow(private val upstream: StateFlow<ConnectionState>) : Flow<ConnectionState> {

    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        upstream.collect(FilteredStateCollector(collector))
    }

    private class FilteredStateCollector(private val downstream: FlowCollector<ConnectionState>) : FlowCollector<ConnectionState> {

        override suspend fun emit(value: ConnectionState) {
            when (value) {
                is ConnectionState.Initializing,
                is ConnectionState.Disconnected -> downstream.emit(value)
                is ConnectionState.Connected -> {}
            }
        }
    }
}
