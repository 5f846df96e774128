/*
 * Function object that forwards a picked payment choice item to the payment-choice fragment's view
 * model as an OnPaymentSelected action.
 */
package gg

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceModels

internal class ChoiceSelectedHandler(
  private val fragment: PaymentChoiceDialogFragment
) : (PaymentChoiceModels.PaymentChoiceItem) -> Unit {

  override fun invoke(choice: PaymentChoiceModels.PaymentChoiceItem) {
    // The view model, not this handler, decides what a selection does.
    fragment.viewModel.dispatch(PaymentChoiceAction.OnPaymentSelected(choice))
  }
}
