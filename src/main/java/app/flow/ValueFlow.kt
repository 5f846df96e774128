/*
 * Turns filtered connection states into the connected user, or into null when Disconnected. A lost
 * connection is therefore emitted as a value, not thrown as LoadedFlow does.
 */
package app.flow

import app.booking2.ConnectionState
import app.booking2.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValueFlow(private val upstream: InitializedStateFlow) : Flow<User?> {

    override suspend fun collect(collector: FlowCollector<User?>) {
        upstream.collect(ValueCollector(collector))
    }

    private class ValueCollector(private val downstream: FlowCollector<User?>) : FlowCollector<ConnectionState> {

        override suspend fun emit(value: ConnectionState) {
            val event = when (value) {
                is ConnectionState.Connected -> value.user
                is ConnectionState.Disconnected -> null
                is ConnectionState.Initializing -> throw IllegalStateException("Should be filtered upstream")
            }
            downstream.emit(event)
        }
    }
}
