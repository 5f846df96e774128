/*
 * Follows the pushed booking through the repository's cached booking flow, requested with
 * REFRESH_RATE, and passes on each changed state until a final one. FINAL_STATUSES is shared with
 * OrderTrackingCollector, which uses it to cancel the notification.
 */
package fr.quarevan.app.app.notification

import app.booking2.Booking
import app.repository2.BookingRepository
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile

/**
 * Follows the pushed booking on the server until it reaches a final status; that last state is
 * emitted too.
 */
class OrderTrackingUseCase(private val bookingRepository: BookingRepository) {

    data class Params(val payload: OrderTrackingResponseFactory.OrderTrackingPayload)

    fun execute(params: Params): Flow<Booking> = flow {
        /**
         * distinctUntilChanged drops identical consecutive bookings, so downstream code sees a
         * state only when it differs from the previous one.
         */
        bookingRepository.getCachedBooking(params.payload.bookingId, REFRESH_RATE)
            .map { it.booking }
            .distinctUntilChanged()
            .transformWhile { booking ->
                emit(booking)
                // transformWhile emits the booking before this test, so the final state still gets
                // through and the flow completes right after it.
                booking.status !in FINAL_STATUSES
            }
            .collect { emit(it) }
    }

    companion object {
        val REFRESH_RATE: Duration = Duration.ofSeconds(10)

        /**
         * Reaching any of these five statuses ends tracking here.
         */
        val FINAL_STATUSES = setOf(
            Booking.BookingStatus.FINISHED,
            Booking.BookingStatus.CANCELLED,
            Booking.BookingStatus.NO_SHOW,
            Booking.BookingStatus.NO_TAXI,
            Booking.BookingStatus.ERROR,
        )
    }
}

/**
 * Sends every value of the flow to the given collector and suspends until the flow completes.
 */
suspend fun <T> Flow<T>.collectUpdates(collector: FlowCollector<T>) = collect(collector)
