/*
 * Sets up the address edit confirmation dialog with the message, an OK button and a Cancel button
 * handled by DismissClickListener3.
 */
package app.navigation.bookingactions

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.booking.AddressUiModel
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment

class ConfirmEditDialog(
    internal val message: String,
    internal val addressModel: AddressUiModel,
    internal val fragment: BookingDetailFragment
) : (MaterialAlertDialogBuilder) -> Unit {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setMessage(message)
        // The OK listener gets both the address model and the fragment, so confirming can act on
        // the chosen address.
        builder.setPositiveButton(android.R.string.ok, ErrorDialogClickListener(addressModel, fragment))
        builder.setNegativeButton(android.R.string.cancel, DismissClickListener3())
        builder.create()
    }
}
