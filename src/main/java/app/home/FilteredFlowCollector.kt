/*
 * Forwards to the wrapped collector only values that are ConnectionState.Connected and silently
 * drops every other emission.
 */
package app.home

import app.booking2.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowCollector<T>(
    private val delegate: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ConnectionState.Connected) {
            delegate.emit(value)
        }
    }
}
