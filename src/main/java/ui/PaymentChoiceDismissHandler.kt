package ui

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment

/** The sheet's continue button: the choice as it stands goes back to the screen that opened the sheet. */
class PaymentChoiceDismissHandler(private val fragment: PaymentChoiceDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatch(PaymentChoiceAction.OnValidate)
    }
}
