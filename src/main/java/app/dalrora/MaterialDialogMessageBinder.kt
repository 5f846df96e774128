/*
 * Fills a MaterialAlertDialogBuilder from a GenericErrorUiModel, using its message and a single
 * positive button.
 */
package app.dalrora

import app.errors2.GenericErrorUiModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class MaterialDialogMessageBinder(
    private val dialogData: GenericErrorUiModel
) : (MaterialAlertDialogBuilder) -> Any? {
    override fun invoke(builder: MaterialAlertDialogBuilder): Any {
        val message = dialogData.message
        builder.setMessage(message)
        // With a null listener, the click only closes the dialog.
        builder.setPositiveButton(2132017925, null)
        return Unit
    }
}
