/*
 * Handles an address tap on the booking detail screen, either passing it straight to the view
 * model or asking for confirmation first.
 */
package app.navigation.bookingactions

import app.fragment.showMaterialDialog
import app.ui.booking.AddressUiModel
import fr.quarevan.app.ui.module.booking.detail.BookingDetailAction
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment

class AddressSelectionHandler(
    internal val fragment: BookingDetailFragment
) : (AddressUiModel, Boolean) -> Unit {

    /**
     * With needsConfirmation false, an AddressClicked action goes directly to the view model.
     * Otherwise a dialog whose message is formatted with the address label is shown, and the
     * dialog built by ConfirmEditDialog takes over from there.
     */
    override fun invoke(addressUiModel: AddressUiModel, needsConfirmation: Boolean) {
        if (!needsConfirmation) {
            fragment.viewModel.onAction(BookingDetailAction.AddressClicked(addressUiModel))
        } else {
            val message = fragment.getString(2132017813, addressUiModel.label)
            fragment.showMaterialDialog(ConfirmEditDialog(message, addressUiModel, fragment))
        }
    }
}
