/*
 * Forwards each connected state to a downstream collector as that state's user, cast to the
 * downstream's element type.
 */
package app.repository

import app.booking2.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

private class StateMappingCollector<T>(
    val downstream: FlowCollector<T>,
) : FlowCollector<ConnectionState.Connected> {
    override suspend fun emit(state: ConnectionState.Connected) {
        downstream.emit(state.user as T)
    }
}
