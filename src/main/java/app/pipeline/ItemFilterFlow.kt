package app.pipeline

import app.booking2.Booking
import Si.f_2
import Si.g_2
import Si.l0_2

class ItemFilterFlow(
    val bookings: l0_2<List<Booking>>,
    val factory: AssistanceDialogPresenter.BookingItemMapperFactory
) : f_2<Booking?> {

    override suspend fun e(collector: g_2<Booking?>) {
        bookings.e(ItemFilterCollector(collector, factory))
    }

    class ItemFilterCollector(
        private val collector: g_2<Booking?>,
        private val factory: AssistanceDialogPresenter.BookingItemMapperFactory
    ) : g_2<List<Booking>> {
        /**
         * Emits once per list: the first booking whose id equals factory.bookingId, or null when
         * the list is empty or has no match.
         */
        override suspend fun emit(value: List<Booking>) {
            val result = value.firstOrNull {
                it.id == factory.bookingId
            }
            collector.emit(result)
        }
    }
}
