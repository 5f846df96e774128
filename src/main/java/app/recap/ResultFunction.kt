/*
 * Shows an error on OrderRecapFragment by wrapping the GenericErrorUiModel in an
 * OrderRecapDialogLambda, built with the constant 1 and the fragment, and passing it to
 * showDialogBuilder.
 */
package app.recap

import app.errors2.GenericErrorUiModel
import ktx.showDialogBuilder
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import payment.launch.OrderRecapDialogLambda

class ResultFunction(private val receiver: OrderRecapFragment) : (GenericErrorUiModel) -> Unit {

    override fun invoke(errorUiModel: GenericErrorUiModel) {
        receiver.showDialogBuilder(
            OrderRecapDialogLambda(
                1,
                errorUiModel,
                receiver,
            ),
        )
    }
}
