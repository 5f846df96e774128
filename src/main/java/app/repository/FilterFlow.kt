/*
 * Narrows a connection state flow to its connected states, exposed as Any; because upstream is a
 * StateFlow, collecting this flow does not complete on its own.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.booking2.ConnectionState

/** Passes on only the [ConnectionState.Connected] states of [upstream]. */
class FilterFlow(private val upstream: StateFlow<ConnectionState>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(Collector(collector))
    }

    class Collector(private val downstream: FlowCollector<Any>) : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            // Other states emit nothing, so downstream resumes only when a Connected value
            // arrives.
            if (value is ConnectionState.Connected) {
                downstream.emit(value)
            }
        }
    }
}
