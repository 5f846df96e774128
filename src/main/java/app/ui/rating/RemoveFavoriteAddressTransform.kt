/*
 * State transform that sets only favoritePickUpAddress to null; favoriteDropOffAddress and every
 * other field are copied unchanged.
 */
package app.ui.rating

import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableViewModel

class RemoveFavoriteAddressTransform : (BookingRatableViewModel.State2) -> BookingRatableViewModel.State2 {
    override fun invoke(state: BookingRatableViewModel.State2): BookingRatableViewModel.State2 {
        return state.copy(
            favoritePickUpAddress = null,
        )
    }
}
