/*
 * Unwraps each connection state to its user. Any state other than Connected makes the cast throw
 * ClassCastException.
 */
package app.home

import app.booking2.ConnectionState
import app.booking2.User
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(
    private val delegate: FlowCollector<User>,
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        delegate.emit((value as ConnectionState.Connected).user)
    }
}
