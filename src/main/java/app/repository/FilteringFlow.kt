/*
 * Wraps each collector of the upstream StateFlow in a filter, so collecting this flow collects the
 * upstream directly and runs for as long as that StateFlow is collected.
 */
package app.repository

import kotlinx.coroutines.flow.StateFlow
import app.booking2.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Connected states of the upstream flow
class FilteringFlow(
    private val upstream: StateFlow<Any?>
) : Flow<ConnectionState.Connected> {

    override suspend fun collect(
        collector: FlowCollector<ConnectionState.Connected>
    ) {
        upstream.collect(
            FilteringCollector(
                downstream = collector
            )
        )
    }

    private class FilteringCollector(
        private val downstream: FlowCollector<ConnectionState.Connected>
    ) : FlowCollector<Any?> {

        override suspend fun emit(
            value: Any?
        ) {
            // Null and every other state are dropped; the type check also lets the value be
            // emitted as Connected.
            if (value is ConnectionState.Connected) {
                downstream.emit(value)
            }
        }
    }
}
