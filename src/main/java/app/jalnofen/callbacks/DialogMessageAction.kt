package app.jalnofen.callbacks

import app.errors2.GenericErrorUiModel
import n7.b_2

/**
 * Configures the dialog builder that showMaterialDialog passes in for one error.
 */
class DialogMessageAction(
    private val message: GenericErrorUiModel,
) : (b_2) -> Unit {
    override fun invoke(builder: b_2) {
        // Puts the error message into the dialog.
        builder.a.f = message.message
        builder.d(2132017925, null)
    }
}
