/*
 * Returns a copy of the state with priceState reset to None and all other fields unchanged.
 */
package app.booking.edit

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class ResetStateUpdate : (BookingEditViewModel.State) -> BookingEditViewModel.State {
    override fun invoke(state: BookingEditViewModel.State): BookingEditViewModel.State = state.copy(priceState = BookingEditViewModel.State.PriceState.None)
}
