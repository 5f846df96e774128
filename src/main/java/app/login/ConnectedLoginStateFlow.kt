/*
 * Wraps a FilteredLoginStateFlow so each collector gets only the ConnectionState.Connected part of
 * each pair, with the boolean flag dropped.
 */
package app.login

import app.booking2.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedLoginStateFlow(
    private val filteredFlow: FilteredLoginStateFlow,
) : Flow<ConnectionState.Connected> {

    override suspend fun collect(collector: FlowCollector<ConnectionState.Connected>) {
        filteredFlow.collect(ConnectedLoginStateCollector(collector))
    }

    private class ConnectedLoginStateCollector(
        private val collector: FlowCollector<ConnectionState.Connected>
    ) : FlowCollector<Pair<Boolean, ConnectionState>> {
        override suspend fun emit(value: Pair<Boolean, ConnectionState>) {
            // The cast depends on the wrapped filter passing only Connected states; any other
            // state here would throw ClassCastException.
            collector.emit(value.second as ConnectionState.Connected)
        }
    }
}
