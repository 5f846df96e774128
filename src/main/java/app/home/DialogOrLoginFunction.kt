/*
 * A single function type serves three callbacks, chosen by kind. Kind 0 writes target into p1's
 * a.f and passes R.string.dialog_ok_button to d. Kind 1 returns the login fragment's view model
 * from its provider. Any other kind asks the payment tip view model to delete the card whose id is
 * p1.
 */
package app.home

import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment
import fr.quarevan.app.ui.module.payment.PaymentTipEvent
import fr.quarevan.app.ui.module.payment.PaymentTipFragment
import androidx.lifecycle.SavedStateHandle

class DialogOrLoginFunction(
    private val target: Any,
    private val kind: Int,
) : Function1<Any, Any> {
    /**
     * A ClassCastException is thrown when target or p1 does not match the type that kind expects.
     * Kind 0 and the default branch return Unit.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val materialDialog = p1 as n7.b_2
            materialDialog.a.f = target as String
            materialDialog.d(R.string.dialog_ok_button, null)
            Unit
        }

        1 -> {
            p1 as SavedStateHandle
            (target as LoginFragment).viewModelProvider.get()
        }

        else -> {
            val cardId = p1 as String
            (target as PaymentTipFragment).viewModel.handleAction(
                PaymentTipEvent.OnDeleteCard(cardId)
            )
            Unit
        }
    }
}
