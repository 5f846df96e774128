/*
 * Emits a single empty list of service levels to the given collector, then returns.
 */
package app.repository

import app.booking2.ServiceLevel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun NoUserFlowLambda(collector: FlowCollector<Any?>) {
    collector.emit(emptyList<ServiceLevel>())
}
