package app.navigation.bookingactions

import app.dialog.MaterialDialogBuilder
import app.ui.booking.AddressUiModel
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment

class ConfirmEditDialog(
    internal val message: String,
    internal val addressModel: AddressUiModel,
    internal val fragment: BookingDetailFragment
) : (MaterialDialogBuilder) -> Unit {

    /**
     * OK hands the address and fragment to the edit listener. Cancel's listener receives neither.
     */
    override fun invoke(builder: MaterialDialogBuilder) {
        builder.params.message = message
        builder.setPositiveButton(android.R.string.ok, ConfirmEditOkListener(addressModel, fragment))
        builder.setNegativeButton(android.R.string.cancel, ConfirmEditCancelListener())
        builder.create()
    }
}
