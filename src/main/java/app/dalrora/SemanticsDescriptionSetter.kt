package app.dalrora

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaUiModel.DalroRaSubmitButtonUiModel

/**
 * Sets the submit button's content description, falling back to its text.
 */
class SemanticsDescriptionSetter(private val button: DalroRaSubmitButtonUiModel): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Only a null contentDescription falls back to the text; an empty one is kept as it is.
        semantics.contentDescription = button.contentDescription ?: button.text
    }
}
