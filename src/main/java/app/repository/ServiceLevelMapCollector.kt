/*
 * Unwraps each ConnectionState.Connected into its user for the wrapped collector.
 */
package app.repository

import app.booking2.ConnectionState
import app.booking2.User
import kotlinx.coroutines.flow.FlowCollector

internal class ServiceLevelMapCollector(private val collector: FlowCollector<User>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any non-Connected value throws ClassCastException here.
        val connected = value as ConnectionState.Connected
        val collector = this.collector
        collector.emit(connected.user)
    }
}
