/*
 * Turns each booking into a pair of a key and the booking. The key is complexKey or standardKey,
 * chosen by factory.mode as read at each emission.
 */
package app.pipeline

import app.booking2.Booking
import kotlinx.coroutines.flow.FlowCollector

class KeyedPairMapper(
    val collector: FlowCollector<Pair<String, Booking>>,
    val factory: AssistanceDialogPresenter.BookingItemMapperFactory
) : FlowCollector<Booking> {
    override suspend fun emit(value: Booking) {
        val key = when (factory.mode) {
            Mode.COMPLEX -> value.complexKey
            Mode.STANDARD -> value.standardKey
        }

        val tuple = key to value

        collector.emit(tuple)
    }
}
