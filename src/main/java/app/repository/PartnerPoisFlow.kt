/*
 * Adapts a connection-state flow into a flow of users by wrapping each downstream collector in
 * PartnerPoisFlowCollector.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.login.ConnectedLoginStateFlow
import app.booking2.User

internal class PartnerPoisFlow(private val environmentUpdateFlow: ConnectedLoginStateFlow) : Flow<User> {

    override suspend fun collect(collector: FlowCollector<User>) {
        environmentUpdateFlow.collect(PartnerPoisFlowCollector(collector))
    }
}
