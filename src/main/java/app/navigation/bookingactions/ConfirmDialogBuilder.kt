/*
 * Sets up a confirmation dialog with the given message, an OK button handled by
 * BackDialogClickListener and a Cancel button handled by DismissClickListener2.
 */
package app.navigation.bookingactions

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment

class ConfirmDialogBuilder(
    internal val message: CharSequence,
    internal val fragment: BookingDetailFragment
) : (MaterialAlertDialogBuilder) -> Unit {

    /**
     * Only the builder is configured here, and the dialog itself is neither created nor shown.
     */
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok, BackDialogClickListener(fragment))
        builder.setNegativeButton(android.R.string.cancel, DismissClickListener2())
    }
}
