/*
 * Drops Initializing states from a StateFlow<ConnectionState> and passes Connected and
 * Disconnected on, so the later stages can treat Initializing as unreachable.
 */
package app.flow

import kotlinx.coroutines.flow.StateFlow
import app.booking2.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitializedStateFlow(private val upstream: StateFlow<ConnectionState>) : Flow<ConnectionState> {

    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        upstream.collect(StateCollector(collector))
    }

    private class StateCollector(private val downstream: FlowCollector<ConnectionState>) : FlowCollector<ConnectionState> {

        override suspend fun emit(value: ConnectionState) {
            when (value) {
                is ConnectionState.Initializing -> {}
                is ConnectionState.Connected,
                is ConnectionState.Disconnected -> downstream.emit(value)
            }
        }
    }
}
