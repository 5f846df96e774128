/*
 * Turns a flow of booking lists into a flow of single bookings. Each list from upstream is
 * searched for the entry whose id equals factory.bookingId, and that booking is emitted
 * downstream, or null when none matches.
 */
package app.pipeline

import app.booking2.Booking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import Si.l0_2

class ItemFilterFlow(
    val bookings: l0_2<List<Booking>>,
    val factory: AssistanceDialogPresenter.BookingItemMapperFactory
) : Flow<Booking?> {

    override suspend fun collect(collector: FlowCollector<Booking?>) {
        bookings.collect(ItemFilterCollector(collector, factory))
    }

    class ItemFilterCollector(
        private val collector: FlowCollector<Booking?>,
        private val factory: AssistanceDialogPresenter.BookingItemMapperFactory
    ) : FlowCollector<List<Booking>> {
        override suspend fun emit(value: List<Booking>) {
            // factory.bookingId is read again for every list. An empty list gives null, and when
            // ids repeat, the first match in list order wins.
            val result = value.firstOrNull {
                it.id == factory.bookingId
            }
            collector.emit(result)
        }
    }
}
