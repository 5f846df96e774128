/*
 * Produces the next payment state, which shows an error dialog containing the captured message.
 */
package payment.launch

import fr.quarevan.app.ui.module.payment.PaymentComponent
import fr.quarevan.app.ui.module.payment.PaymentTipUiModel

class PaymentErrorLambda(
    val viewModel: PaymentComponent,
    val error: String
) : (PaymentComponent.State2) -> PaymentComponent.State2 {

    override fun invoke(state2: PaymentComponent.State2): PaymentComponent.State2 {
        // The state passed in is ignored, and the copy is taken from the view model's current
        // state.
        return viewModel.state.copy(dialogState = PaymentTipUiModel.DialogState.ErrorDialog(error))
    }
}
