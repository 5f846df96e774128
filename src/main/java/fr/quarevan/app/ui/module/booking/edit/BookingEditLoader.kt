/*
 * Updates the state, then asks for a trip estimate for the booking with its edited input.
 */
package fr.quarevan.app.ui.module.booking.edit

import app.adaptation.EditBookingInteractor
import app.booking.edit.EditDurationUpdater
import app.booking.edit.StateCopyFunction
import app.booking2.Booking
import app.booking.edit.ResetStateUpdate

internal suspend fun BookingEditViewModel.bookingEditLoader(
        booking: Booking,
        input  : Booking.BookingDetailInput
) {
    updateState(currentState, true) { StateCopyFunction(0)(it) as BookingEditViewModel.State }

    EditBookingInteractor.Request(booking, input)
            .run { estimateTrip.executeSafely(this) }
            .fold({ updateState(currentState, true, ResetStateUpdate()) },
                  EditDurationUpdater(this@bookingEditLoader))
}
