/*
 * Immutable data the confirmation body needs, namely booking details and whether the return-trip
 * button is visible.
 */
package app.bookingconfirmation

import app.ui.booking.BookingMainInfoUiModel

data class BookingConfirmationUiModel(
    val bookingMainInfoUiModel: BookingMainInfoUiModel,
    val shouldShowBookReturnTrip: Boolean,
)
