/*
 * Collects its shared flow through a throttling collector, which drops any value arriving within
 * 750 ms of the last forwarded one.
 */
package throttle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class Throttler<T> {
    val intervalMillis: Long = 750
    /**
     * Because this starts at zero, the first value collected is forwarded.
     */
    var lastEmitTime: Long = 0
    val flow = MutableSharedFlow<T>()
    suspend fun collect(downstream: FlowCollector<T?>) {
        flow.collect(ThrottlingCollector(this, downstream))
    }
}
