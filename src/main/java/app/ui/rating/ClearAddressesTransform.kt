/*
 * State transform that returns a copy with booking set to null and every other field, including
 * the addresses, unchanged.
 */
package app.ui.rating

import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableViewModel

class ClearAddressesTransform : (BookingRatableViewModel.State2) -> BookingRatableViewModel.State2 {
    override fun invoke(state: BookingRatableViewModel.State2): BookingRatableViewModel.State2 {
        return state.copy(
            booking = null,
        )
    }
}
