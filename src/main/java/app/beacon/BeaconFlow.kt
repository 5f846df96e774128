/*
 * Wraps a flow of beacon batches so that each batch reaches the downstream collector paired with
 * the time it passed through. Collecting this flow collects the source through an adapter that
 * adds the timestamp to each emission.
 */
package app.beacon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.nav.RangedBeacon
import java.time.ZonedDateTime

class BeaconFlow(private val source: Flow<Collection<RangedBeacon>>) :
    Flow<Pair<ZonedDateTime, Collection<RangedBeacon>>> {
    class BeaconFlowCollector(
        private val collector: FlowCollector<Pair<ZonedDateTime, Collection<RangedBeacon>>>
    ) :
        FlowCollector<Collection<RangedBeacon>> {
        override suspend fun emit(value: Collection<RangedBeacon>) {
            // The time is read when each batch is emitted, not when the flow starts, so each batch
            // in a stream gets its own timestamp.
            val t = ZonedDateTime.now()
            collector.emit(Pair(t, value))
        }
    }

    override suspend fun collect(collector: FlowCollector<Pair<ZonedDateTime, Collection<RangedBeacon>>>) {
        source.collect(BeaconFlowCollector(collector))
    }
}
