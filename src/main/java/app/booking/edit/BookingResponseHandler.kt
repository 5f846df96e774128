/*
 * Finishes a successful booking update. It updates the state with isLoading set to true and
 * records the no-show credit card warning when the response carries it. It then reloads the
 * booking by its id in a coroutine, posts the id as a message event and shows the Back
 * destination.
 */
package app.booking.edit

import app.booking.UpdateBookingUseCase
import app.booking3.BookingsNavigation
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import fr.quarevan.app.ui.module.booking.edit.Destination
import kotlinx.coroutines.launch
import livedata.postEvent

fun finishWithSuccess(
    viewModel: BookingEditViewModel,
    response: UpdateBookingUseCase.Response,
) {
    val hasWarning = response.hasCreditCardRequiredNoShowWarning
    viewModel.updateState(viewModel.currentState, isLoading = true) {
        // Without the warning the lambda returns this unchanged, so the only difference in the
        // update is the isLoading argument.
        if (hasWarning) {
            copy(creditCardRequiredToBeGuaranteed = hasWarning)
        } else {
            this
        }
    }

    val bookingId = response.booking.id
    // The caller does not wait for the reload, so the event and the navigation below go out
    // without waiting for it.
    BookingsNavigation.navArgs.launch {
        viewModel.loadBookingForEdit(forceLoading = true, bookingId)
    }
    viewModel.messageEvent.postEvent(bookingId)
    viewModel.showScreen(Destination.Screen.Back)
}
