package app.repository

import Si.f_2
import Si.g_2
import Si.k0_2
import app.booking2.ConnectionState

/** Passes on only the [ConnectionState.Connected] states of [upstream]. */
class FilterFlow(private val upstream: k0_2<ConnectionState>) : f_2<Any> {
    override suspend fun e(collector: g_2<Any>) {
        upstream.e(Collector(collector))
    }

    class Collector(private val downstream: g_2<Any>) : g_2<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            // Other states are dropped silently, so downstream gets nothing until a Connected
            // state arrives.
            if (value is ConnectionState.Connected) {
                downstream.emit(value)
            }
        }
    }
}
