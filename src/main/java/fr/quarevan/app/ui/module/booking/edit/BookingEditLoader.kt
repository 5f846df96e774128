package fr.quarevan.app.ui.module.booking.edit

import app.adaptation.EditBookingInteractor
import app.booking.edit.EditDurationUpdater
import app.booking.edit.StateCopyFunction
import app.booking2.Booking
import app.ui.navigation.NavigationLambda

internal suspend fun BookingEditViewModel.bookingEditLoader(
        booking: Booking,
        input  : Booking.BookingDetailInput
) {
    // State is updated before the estimate request runs.
    updateState(currentState, true, StateCopyFunction(0))

    EditBookingInteractor.EditBookingRequest(booking, input)
            .run { estimateTrip.executeSafely(this) }
            .fold(NavigationLambda(this@bookingEditLoader, 3),
                  EditDurationUpdater(this@bookingEditLoader))
}
