/*
 * State transform that loads a booking detail into the view model state. It sets the booking and
 * its departure and arrival favourites, keeping each favourite only when its origin kind is
 * PERSONAL.
 */
package app.ui.rating

import app.booking2.BookingDetail
import app.booking2.UserAddress
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableViewModel

class UpdatePersonalAddressesTransform(
    private val addressState: BookingDetail,
    private val viewModel: BookingRatableViewModel,
) : (BookingRatableViewModel.State2) -> BookingRatableViewModel.State2 {
    override fun invoke(state: BookingRatableViewModel.State2): BookingRatableViewModel.State2 {
        // Only personal favourites are shown
        val favoritePickUpAddress =
            addressState.departureFavorite?.takeIf { it.originKind == UserAddress.AddressOriginKind.PERSONAL }
        val favoriteDropOffAddress =
            addressState.arrivalFavorite?.takeIf { it.originKind == UserAddress.AddressOriginKind.PERSONAL }
        // Both favourites are always overwritten. A non-personal favourite, such as a departure
        // with another origin kind, becomes null instead of keeping the previous state value.
        return state.copy(
            booking = addressState.booking,
            favoritePickUpAddress = favoritePickUpAddress,
            favoriteDropOffAddress = favoriteDropOffAddress,
        )
    }
}
