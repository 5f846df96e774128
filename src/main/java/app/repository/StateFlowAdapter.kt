/*
 * Turns the connection state into the current user: Connected yields its user, while Initializing
 * and Disconnected both yield null.
 */
package app.repository

import app.booking2.ConnectionState
import app.booking2.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class StateFlowAdapter(private val connectionState: StateFlow<ConnectionState>) : Flow<User?> {

    override suspend fun collect(collector: FlowCollector<User?>) {
        // A StateFlow never completes, so this collection ends only when the collector is
        // cancelled.
        connectionState.collect { state ->
            collector.emit(when (state) {
                is ConnectionState.Initializing,
                is ConnectionState.Disconnected -> null
                is ConnectionState.Connected -> state.user
            })
        }
    }
}
