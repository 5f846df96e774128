/*
 * Returns a copy of the view state with savingError set to null, dropping any saving error.
 */
package app.booking.edit

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class ClearErrorUpdate : (BookingEditViewModel.ViewState) -> BookingEditViewModel.ViewState {
    override fun invoke(state: BookingEditViewModel.ViewState): BookingEditViewModel.ViewState = state.copy(savingError = null)
}
