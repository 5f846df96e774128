/*
 * Runs the cancel-booking use case for the current booking ID, then passes ResultHandler and
 * NavigateBackHandler to fold, which applies one of them depending on the outcome.
 */
package fr.quarevan.app.ui.module.ordertracking

import app.booking.CancelBookingUseCase
import app.ordertracking.callbacks.NavigateBackHandler
import app.ordertracking.callbacks.ResultHandler

class LoadBookingCoroutine(private val viewModel: OrderTrackingViewModel) {

    suspend operator fun invoke() {
        viewModel.cancelBookingUseCase
            .executeSafely(CancelBookingUseCase.CancelBookingRequest(viewModel.bookingState.bookingId))
            .fold(ResultHandler(viewModel), NavigateBackHandler(viewModel))
    }
}
