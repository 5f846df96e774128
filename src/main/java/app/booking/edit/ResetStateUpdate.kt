package app.booking.edit

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class ResetStateUpdate : (BookingEditViewModel.ViewState) -> BookingEditViewModel.ViewState {
    /**
     * Only the price state is reset to None; every other field is kept.
     */
    override fun invoke(state: BookingEditViewModel.ViewState): BookingEditViewModel.ViewState = state.copy(priceState = BookingEditViewModel.ViewState.PriceState.None)
}
