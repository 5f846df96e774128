package app.booking.edit

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class ClearDialogUpdate : (BookingEditViewModel.ViewState) -> BookingEditViewModel.ViewState {
    /**
     * Both dialogs are cleared together, so neither stays open.
     */
    override fun invoke(state: BookingEditViewModel.ViewState): BookingEditViewModel.ViewState = state.copy(
        confirmRecategorizationDialog = null,
        dialog = null
    )
}
