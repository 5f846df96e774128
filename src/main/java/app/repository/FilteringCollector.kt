/*
 * Forwards to the wrapped collector only values that are ConnectionState.Connected; every other
 * value, including null, is silently dropped.
 */
package app.repository

import app.booking2.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val connectionState = value
        if (connectionState is ConnectionState.Connected) {
            collector.emit(connectionState)
        }
    }
}
