/*
 * Picks a callback by kind: 0 forwards the typed text to the login fragment's view model as an
 * EmailChanged event and returns Unit; any other kind returns a copy of the payment state with
 * isLoading set to true.
 */
package app.ui.constraints

import androidx.lifecycle.F_2
import fr.quarevan.app.ui.module.auth.gp.login.LoginEvent
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment
import fr.quarevan.app.ui.module.payment.PaymentComponent

class EmailOrPaymentHandler(val owner: F_2, val kind: Int) : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    return when(kind) {
      0 -> { owner as LoginFragment
          owner.viewModel.onAction(LoginEvent.EmailChanged(p1 as String))
          Unit
      }
      else -> { owner as PaymentComponent
      owner.state.copy(isLoading = true)
      }
    }
  }
}
