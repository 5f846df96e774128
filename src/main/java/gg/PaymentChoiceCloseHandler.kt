package gg

import androidx.lifecycle.LifecycleOwner as F_2
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment

internal class PaymentChoiceCloseHandler(
  private val fragment: PaymentChoiceDialogFragment
) : (F_2) -> Unit {

  /**
   * Each call dispatches OnStart, whatever owner is passed in.
   */
  override fun invoke(owner: F_2) {
    fragment.viewModel.dispatch(PaymentChoiceAction.Started.OnStart)
  }
}
