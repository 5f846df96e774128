/*
 * Adapts an address toggle callback into a ToggleFavoriteAddress action on the dialog's view
 * model, passing the address and its new selected flag unchanged.
 */
package app.ui.rating

import app.ui.booking.AddressUiModel
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableAction
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableDialogFragment

class AddressSelectionHandler(private val fragment: BookingRatableDialogFragment) : (AddressUiModel, Boolean) -> Unit {
    override fun invoke(address: AddressUiModel, isSelected: Boolean) {
        fragment.viewModel.handleAction(BookingRatableAction.ToggleFavoriteAddress(address, isSelected))
    }
}
