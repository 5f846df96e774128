package app.navigation.bookingactions

import app.dialog.MaterialDialogBuilder
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment

class ConfirmDialogBuilder(
    internal val message: CharSequence,
    internal val fragment: BookingDetailFragment
) : (MaterialDialogBuilder) -> Unit {

    /**
     * The OK listener holds the fragment. The Cancel listener gets no fragment reference.
     */
    override fun invoke(builder: MaterialDialogBuilder) {
        builder.params.message = message
        builder.setPositiveButton(android.R.string.ok, ConfirmDialogOkListener(fragment))
        builder.setNegativeButton(android.R.string.cancel, ConfirmDialogCancelListener())
    }
}
