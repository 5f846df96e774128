/*
 * Wraps a flow so its collectors see only ConnectionState.Connected values; every other emission,
 * null included, is dropped without error, and the source is collected only when this flow is.
 */
package app.repository

import app.booking2.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorFilterFlow(
    val source: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ErrorFilterCollector(collector))
    }

    class ErrorFilterCollector(
        val downstream: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is ConnectionState.Connected) {
                downstream.emit(value)
            }
        }
    }
}
