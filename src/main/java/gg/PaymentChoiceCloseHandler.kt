/*
 * Lifecycle callback function that, given any lifecycle owner, dispatches the Started.OnStart
 * action to the payment-choice fragment's view model.
 */
package gg

import androidx.lifecycle.LifecycleOwner
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment

internal class PaymentChoiceCloseHandler(
  private val fragment: PaymentChoiceDialogFragment
) : (LifecycleOwner) -> Unit {

  override fun invoke(owner: LifecycleOwner) {
    // The owner argument is ignored.
    fragment.viewModel.dispatch(PaymentChoiceAction.Started.OnStart)
  }
}
