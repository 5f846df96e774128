/*
 * Filters a stream of (flag, connection state) pairs. Downstream collectors receive only the pairs
 * whose flag is false and whose state is Connected, and those pairs pass on unchanged.
 */
package app.login

import app.booking2.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredLoginStateFlow(
    private val source: Flow<Pair<Boolean, ConnectionState>>,
) : Flow<Pair<Boolean, ConnectionState>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, ConnectionState>>) {
        source.collect(FilteredLoginStateCollector(collector))
    }

    // Passes on only connected states whose flag is not set
    private class FilteredLoginStateCollector(
        private val collector: FlowCollector<Pair<Boolean, ConnectionState>>,
    ) : FlowCollector<Pair<Boolean, ConnectionState>> {
        override suspend fun emit(value: Pair<Boolean, ConnectionState>) {
            val (forced, loginState) = value
            // A true flag drops the pair even when its state is Connected: (true, Connected) is
            // skipped, but (false, Connected) is emitted.
            if (forced) return

            if (loginState is ConnectionState.Connected) {
                collector.emit(value)
            }
        }
    }
}
