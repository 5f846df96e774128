/*
 * Sets the screen to loading and sends a cancel request for the current booking id from
 * contentState. On failure it either dismisses the screen or records the error, and on success it
 * passes the result to confirm.
 */
package fr.quarevan.app.ui.module.booking.detail

import app.booking.CancelBookingUseCase
import fr.quarevan.app.ui.module.booking.detail.BookingDetailUiState.Loading

suspend fun BookingDetailViewModel.loadBooking() {
    val bookingId = contentState.bookingId

    uiState.value = Loading()

    removeBookingInteractor
        .executeSafely(
            CancelBookingUseCase.CancelBookingRequest(
                bookingId = bookingId
            )
        )
        .fold(
            { error -> if (error.isRideCancelled()) dismissCallback.dismiss() else recordCallback.record(error) },
            { result -> confirm(result) }
        )
}
