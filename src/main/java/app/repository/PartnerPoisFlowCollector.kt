/*
 * Receives connection states and passes the connected state's user downstream. Every state
 * reaching emit must be Connected, or the cast there throws.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector
import app.booking2.ConnectionState
import app.booking2.User

internal class PartnerPoisFlowCollector(
    private val upstream: FlowCollector<User>
) : FlowCollector<ConnectionState> {

    override suspend fun emit(value: ConnectionState) {
        emitRelevantUser(value as ConnectionState.Connected)
    }

    private suspend fun emitRelevantUser(connectedState: ConnectionState.Connected) {
        val user = connectedState.user
        upstream.emit(user)
    }
}
