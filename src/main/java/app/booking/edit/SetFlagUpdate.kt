/*
 * Returns a copy of the view state with hailOrFlagDialog set to the enabled flag given to the
 * constructor.
 */
package app.booking.edit

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class SetFlagUpdate(
    private val enabled: Boolean
) : (BookingEditViewModel.ViewState) -> BookingEditViewModel.ViewState {
    override fun invoke(state: BookingEditViewModel.ViewState): BookingEditViewModel.ViewState = state.copy(hailOrFlagDialog = this.enabled)
}
