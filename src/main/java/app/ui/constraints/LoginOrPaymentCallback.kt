/*
 * Serves two dialogs from one class, chosen by kind. Kind 0 is an error handler for LoginFragment:
 * it switches the login into email auto-fill mode, then logs the exception under the fragment's
 * simple class name. Any other kind is a card-deletion handler that sends ConfirmDeleteCard with
 * the received id to PaymentTipFragment's view model.
 */
package app.ui.constraints

import ui.base.ViewModelDialog
import app.util.simpleNameOf
import fr.quarevan.app.ui.module.auth.gp.login.LoginDisplayMode.DisplayMode.AutoFillMode
import fr.quarevan.app.ui.module.auth.gp.login.LoginEvent.OnEditModeChanged
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment
import fr.quarevan.app.ui.module.payment.PaymentTipEvent.ConfirmDeleteCard
import fr.quarevan.app.ui.module.payment.PaymentTipFragment

class LoginOrPaymentCallback(
    val target: ViewModelDialog,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 needs an Exception and a LoginFragment target, while other kinds need a
                // String and a PaymentTipFragment target; a mismatch throws ClassCastException.
                val e = p1 as Exception
                val fragment = target as LoginFragment
                // The event is sent before logging, so the switch to email auto-fill has already
                // happened even if logging throws.
                fragment
                    .viewModel()
                    .onEvent(OnEditModeChanged(AutoFillMode(AutoFillMode.Field.EMAIL)))
                val classNameOf = simpleNameOf(
                    fragment as Any,
                )
                // The message may be null and is passed to the logger unchanged.
                val exMessage = e.message
                fragment.logger.error(classNameOf, exMessage)
                return Unit
            }
            else -> {
                // The string is forwarded as the card id with no check here, including when it is
                // empty.
                val cardId = p1 as String
                (target as PaymentTipFragment)
                    .viewModel()
                    .sendEvent(ConfirmDeleteCard(cardId))
                return Unit
            }
        }
    }
}
