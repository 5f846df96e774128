/*
 * Fetches a booking's details for editing and, only when the fetch succeeds, logs an edit-booking
 * monitor event. The event describes the booking, its pickup, an optional destination and the
 * previously held booking id.
 */
package fr.quarevan.app.ui.module.booking.edit

import app.account.AnalyticsParams
import app.account.NetworkMonitor.MonitorEvent
import app.booking.GetBookingInfoUseCase
import app.usecase.onSuccessSuspend

suspend fun BookingEditViewModel.loadBookingForEdit(bookingId: String) {
    getBookingDetail.executeSafely(GetBookingInfoUseCase.Request(bookingId))
        .onSuccessSuspend { bookingInfo ->
            val booking = bookingInfo.bookingDetail.booking

            // This is read from the current state, so it is the booking held before this load. It
            // is left out of the event when null.
            val oldBookingId = currentState.booking?.id

            monitor.logEvent(
                MonitorEvent.EDIT_BOOKING,
                mutableMapOf<String, Any>(
                    "booking" to AnalyticsParams.booking(booking),
                    "pickup" to AnalyticsParams.address(booking.pickup),
                ).apply {
                    // Optional keys are added only when present, so the map never holds null
                    // values.
                    booking.destination
                        ?.let { destination ->
                            this["destination"] = AnalyticsParams.address(destination)
                        }
                    oldBookingId?.let { this["oldBookingId"] = it }
                })
        }
}
