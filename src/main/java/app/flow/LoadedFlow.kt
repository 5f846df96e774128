/*
 * Maps states already filtered by InitializedStateFlow to their user. A Disconnected state makes
 * the collection fail instead of emitting.
 */
package app.flow

import app.booking2.ConnectionState
import app.booking2.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadedFlow(private val upstream: InitializedStateFlow) : Flow<User> {

    override suspend fun collect(collector: FlowCollector<User>) {
        upstream.collect(LoadedCollector(collector))
    }

    private class LoadedCollector(private val downstream: FlowCollector<User>) : FlowCollector<ConnectionState> {

        override suspend fun emit(state: ConnectionState) {
            when (state) {
                is ConnectionState.Connected -> downstream.emit(state.user)
                is ConnectionState.Disconnected -> throw IllegalStateException("Connected state is required")
                is ConnectionState.Initializing -> throw IllegalStateException("Should be filtered upstream")
            }
        }
    }
}
