package app.pipeline

import app.booking2.Booking
import Si.g_2

class KeyedPairMapper(
    val collector: g_2<Pair<String, Booking>>,
    val factory: AssistanceDialogPresenter.BookingItemMapperFactory
) : g_2<Booking> {
    override suspend fun emit(value: Booking) {
        // Mode is read for each booking, and the when is used as a value, so any new Mode needs a
        // branch here.
        val key = when (factory.mode) {
            Mode.COMPLEX -> value.complexKey
            Mode.STANDARD -> value.standardKey
        }

        val tuple = key to value

        collector.emit(tuple)
    }
}
