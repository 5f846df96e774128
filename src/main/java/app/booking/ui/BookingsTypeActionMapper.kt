/*
 * Maps a booking card action type to the matching UI event and sends it, together with the card,
 * to the fragment's view model.
 */
package app.booking.ui

import app.ui.booking.BookingCardModel
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.bookings.BookingsUiState

class BookingsTypeActionMapper(
    private val fragment: BookingsFragment,
) : (BookingCardModel.BookingAction.ActionType, BookingCardModel) -> Unit {
    override fun invoke(type: BookingCardModel.BookingAction.ActionType, model: BookingCardModel) {
        val uiState: BookingsUiState
        // Branches on declaration order, so reordering or inserting ActionType constants changes
        // which event fires; ordinal 2, for example, yields a cancellation confirm for the card.
        when (type.ordinal) {
            0 -> uiState = BookingsUiState.None
            1 -> uiState = BookingsUiState.Cancellation.Dismiss(model)
            2 -> uiState = BookingsUiState.Cancellation.Confirm(model)
            3 -> uiState = BookingsUiState.Modify(model)
            4 -> uiState = BookingsUiState.Track(model)
            5 -> uiState = BookingsUiState.Edit(model)
            else -> throw NoWhenBranchMatchedException()
        }
        fragment.viewModel().onEvent(uiState)
    }
}
