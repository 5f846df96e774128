/*
 * Sets up a plain message dialog with a single OK button handled by DismissClickListener, and
 * neither creates nor shows it.
 */
package app.navigation.bookingactions

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MessageDialogBuilder(
    internal val message: CharSequence
) : (MaterialAlertDialogBuilder) -> Unit {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok, DismissClickListener())
    }
}
