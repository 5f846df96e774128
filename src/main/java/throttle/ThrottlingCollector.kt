package throttle

import kotlinx.coroutines.flow.FlowCollector

class ThrottlingCollector<T>(
    private val throttler: Throttler<T>,
    private val downstream: FlowCollector<T?>
) : FlowCollector<T?> {
    // Forwards a value only when at least intervalMillis have passed since the last forwarded one.
    override suspend fun emit(value: T?) {
        val now = System.currentTimeMillis()
        // With lastEmitTime starting at 0, the first value passes; at 750 ms, values at 1000 and
        // 1500 keep only 1000.
        if (now - throttler.lastEmitTime >= throttler.intervalMillis) {
            throttler.lastEmitTime = now
            downstream.emit(value)
        }
    }
}
