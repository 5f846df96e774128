/*
 * Re-exposes a StateFlow with only its Connected values; collection suspends until cancelled
 * because a StateFlow never completes.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class ServiceLevelFilterFlow(private val upstream: StateFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilteringCollector(collector))
    }
}
