/*
 * Returns a copy of the view state whose reDirectToRecap holds the given Destination.OnPoi,
 * leaving all other fields unchanged.
 */
package app.booking.edit

import app.booking2.Destination
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class SetRecapUpdate(
    private val recapDetails: Destination.OnPoi
) : (BookingEditViewModel.ViewState) -> BookingEditViewModel.ViewState {
    override fun invoke(state: BookingEditViewModel.ViewState): BookingEditViewModel.ViewState = state.copy(reDirectToRecap = this.recapDetails)
}
