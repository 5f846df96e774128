/*
 * Dispatches a result by kind: 0 passes a retrieved User to the login view model; any other kind
 * uses a payment-card removal check to choose between opening the payment-card screen and showing
 * an error dialog.
 */
package app.ui.constraints

import app.booking2.User
import app.navigation2.BaseNavigationViewModel
import app.payment.PaymentCardRemovalCheck
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.gp.login.LoginViewModel
import fr.quarevan.app.ui.module.payment.PaymentComponent
import fr.quarevan.app.ui.module.payment.PaymentUiState
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import payment.launch.ActionPaymentTipToPaymentCard
import payment.launch.ShowErrorDialogUpdate

class LoginOrPaymentHandler(val owner: BaseNavigationViewModel, val kind: Int) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when(kind) {
      0 -> { owner as LoginViewModel
      owner.onCredentialsRetrieved(p1 as User)
      }
      else -> { owner as PaymentComponent
      // When removal or change is allowed, navigation carries PaymentCardNavArgs built with false
      // and the component's current launch context.
      if ((p1 as PaymentCardRemovalCheck.RemovalCheckResponse).canRemoveOrChangePaymentCard) {
      owner.navigate(ActionPaymentTipToPaymentCard(PaymentCardNavArgs(false, owner.paymentCardLaunchContext)), null)
      } else {
      // Otherwise the current state is updated with an error dialog whose message is the localized
      // change-card failure text.
      owner.updateState(
                    owner.state,
                    ShowErrorDialogUpdate(
                      owner,
                      PaymentUiState.DialogState.ErrorDialog(owner.mapper.context.getString(
                            R.string.screen_paymenttip_payment_changeCard_failed))))
           }
      }
    }
  }
}
