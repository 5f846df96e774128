package app.route.ui

import O0.z_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui2.FieldValidator

// Shared lambda body: kind 0 fills in semantics, any other kind forwards a first name change.
class TextLambda(
    val value: Any?,
    val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        // Non-zero kinds expect a (String, FieldKind) callback and always tag the text as
        // FirstName.
        if (this.kind != 0) {
            (this.value as Function2<String, FieldValidator.FieldKind, Unit>).invoke(p1 as String, FieldValidator.FieldKind.TextFieldKind.FirstName)
            return
        }
        val receiver = p1 as SemanticsPropertyReceiver
        // A null value adds no semantics. Otherwise it is passed to z_2.g.
        val stateText = this.value as String?
        if (stateText != null) {
            z_2.g(receiver, stateText)
        }
    }
}
