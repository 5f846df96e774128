package app.dalrora

import app.errors2.GenericErrorUiModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder as MaterialDialogBuilder

internal class MaterialDialogMessageBinder(
    private val dialogData: GenericErrorUiModel
) : (MaterialDialogBuilder) -> Any? {
    /**
     * Shows the error message with a single positive button that has no click listener.
     */
    override fun invoke(builder: MaterialDialogBuilder): Any {
        val message = dialogData.message
        builder.setMessage(message)
        builder.setPositiveButton(2132017925, null)
        return Unit
    }
}
