/*
 * Configures a Material alert dialog builder from an error model: the error's message text plus a
 * positive button with a null listener, which only closes the dialog.
 */
package app.jalnofen.callbacks

import app.errors2.GenericErrorUiModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogMessageAction(
    private val message: GenericErrorUiModel,
) : (MaterialAlertDialogBuilder) -> Unit {
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        // Puts the error message into the dialog.
        builder.setMessage(message.message)
        builder.setPositiveButton(2132017925, null)
    }
}
