/*
 * Routes a click or focus-loss callback to one of two fragments, chosen by the integer type.
 */
package app.booking.edit

import ui.base.ViewModelDialog
import ktx.showDialogBuilder
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import app.profile.ProfileFragment
import app.profile.UiEvent
import app.ui2.FieldValidator

class ForwardClickHandler(
    val receiver: ViewModelDialog,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Type 0 treats the receiver as a BookingEditionFragment and shows a dialog, ignoring p1.
        // Any other type treats it as a ProfileFragment and needs p1 to be a String. A receiver of
        // the wrong class throws ClassCastException.
        when (type) {
            0 -> {
                val fragment = receiver as BookingEditionFragment
                fragment.showDialogBuilder(DialogBuilderLambda(fragment, 0))
            }
            else -> {
                (receiver as ProfileFragment).viewModel
                    .onUiEvent(UiEvent.EditTextFocusLost(p1 as String, FieldValidator.FieldKind.TextFieldKind.Email))
            }
        }
    }
}
