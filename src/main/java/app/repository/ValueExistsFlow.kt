/*
 * Maps a flow of nullable walking guides to a flow of booleans that is true whenever the upstream
 * value is non-null. Each collect collects upstream anew.
 */
package app.repository

import app.content.WalkingGuideWithRelations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ValueExistsFlow(private val upstreamFlow: Flow<WalkingGuideWithRelations?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstreamFlow.collect(Collector(collector))
    }

    private class Collector<T>(private val downstreamFlow: FlowCollector<Boolean>) : FlowCollector<T?> {
        override suspend fun emit(value: T?) {
            // Every upstream emission, repeats included, gives one boolean. Nothing is
            // deduplicated.
            downstreamFlow.emit(value != null)
        }
    }
}
