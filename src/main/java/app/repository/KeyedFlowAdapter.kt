/*
 * Maps each value from the connected-state flow to the id of its user; any value that is not
 * ConnectionState.Connected makes the cast throw a ClassCastException, which ends collection.
 */
package app.repository

import app.booking2.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KeyedFlowAdapter(private val serviceLevelFilterFlow: ConnectedStateFlow) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        serviceLevelFilterFlow.collect { value ->
            collector.emit((value as ConnectionState.Connected).user.id)
        }
    }
}
