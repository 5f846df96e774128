/*
 * Returns a copy of the state with both the recategorization confirmation and the generic dialog
 * set to null, so neither stays pending.
 */
package app.booking.edit

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class ClearDialogUpdate : (BookingEditViewModel.State) -> BookingEditViewModel.State {
    override fun invoke(state: BookingEditViewModel.State): BookingEditViewModel.State = state.copy(
        confirmRecategorizationDialog = null,
        dialog = null
    )
}
