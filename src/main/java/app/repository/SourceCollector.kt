/*
 * Filters a ConnectionState flow down to its Connected values: collecting wraps the downstream
 * collector in ForwardingEmitter, which drops every other state. Nothing is buffered, so upstream
 * emission suspends while downstream handles each value.
 */
package app.repository

import app.booking2.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SourceCollector(
    private val upstream: Flow<ConnectionState>,
) : Flow<ConnectionState.Connected> {

    override suspend fun collect(collector: FlowCollector<ConnectionState.Connected>) {
        upstream.collect(ForwardingEmitter(collector))
    }

    class ForwardingEmitter(
        private val downstream: FlowCollector<ConnectionState.Connected>,
    ) : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            if (value is ConnectionState.Connected) {
                downstream.emit(value)
            }
        }
    }
}
