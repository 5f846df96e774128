package app.booking.edit

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class PriceStateUpdate(
    private val priceState: BookingEditViewModel.State.PriceState
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {
    /**
     * Only the price state changes; every other field is kept.
     */
    override fun invoke(state: BookingEditViewModel.State): BookingEditViewModel.State = state.copy(priceState = priceState)
}
