package app.navigation.bookingactions

import app.dialog.MaterialDialogBuilder

class MessageDialogBuilder(
    internal val message: CharSequence
) : (MaterialDialogBuilder) -> Unit {

    /**
     * Shows a single OK button and no cancel button.
     */
    override fun invoke(builder: MaterialDialogBuilder) {
        builder.params.message = message
        builder.setPositiveButton(android.R.string.ok, MessageDialogOkListener())
    }
}
