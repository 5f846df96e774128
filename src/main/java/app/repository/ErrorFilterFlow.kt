package app.repository

import app.booking2.ConnectionState
import app.flow.Flow3
import app.flow.FlowCollector
import app.flow.FlowSource

class ErrorFilterFlow(
    val source: FlowSource<Any?>,
) : Flow3<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ErrorFilterCollector(collector))
    }

    class ErrorFilterCollector(
        val downstream: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Only Connected states pass. Every other value, null included, is dropped without any
            // signal.
            if (value is ConnectionState.Connected) {
                downstream.emit(value)
            }
        }
    }
}
