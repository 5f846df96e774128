/*
 * Fills a dialog builder for the booking edition fragment: the generic error model's message is
 * written to f, the OK text and a DialogButtonListener to k and l, and the dismiss string passes
 * through d with no listener.
 */
package app.booking.edit

import fr.quarevan.app.R
import app.errors2.GenericErrorUiModel
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

class ErrorDialogBuilder(
    private val dialogModel: GenericErrorUiModel,
    private val fragment: BookingEditionFragment
) : (n7.b_2) -> Unit {

    override fun invoke(
        builder: n7.b_2
    ) {
        val message = dialogModel.message
        val params = builder.a
        params.f = message

        val listener = DialogButtonListener(fragment, 0)
        // The OK label is resolved to text through params.a before storing, while the dismiss
        // label is handed over as a resource id.
        params.k = params.a.getText(R.string.global_action_ok)
        params.l = listener
        builder.d(R.string.booking_edition_dialog_dismiss, null)
    }
}
