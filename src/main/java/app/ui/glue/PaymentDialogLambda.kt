/*
 * Serves two callbacks by kind: 0 opens the payment card dialog from the confirm-register fragment
 * for a subscription, and any other kind hands an error to the view model's error handler.
 */
package app.ui.glue

import androidx.core.os.bundleOf
import androidx.lifecycle.F_2
import app.core.BaseError
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.PaymentCardListener
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel
import fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import fr.quarevan.app.ui.module.paymentcard.host.PaymentCardDialogFragment

class PaymentDialogLambda(private val target: F_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val args = PaymentCardNavArgs(true, PaymentCardLaunchContext.SUBSCRIPTION)
                val fragment = target as ConfirmRegisterFragment
                val listener = PaymentCardListener(fragment)
                val childFragmentManager = fragment.childFragmentManager
                val dialog = PaymentCardDialogFragment()
                // The bundle holds the nav args under "args" plus a true launch flag; both, along
                // with the listener, are set before show.
                dialog.arguments = bundleOf(
                    "args" to args,
                    "LAUNCHED_WITH_FRAGMENT_API_KEY" to true
                )
                dialog.listener = listener
                // The dialog is shown through the fragment's child fragment manager under a fixed
                // tag, so it belongs to this fragment.
                dialog.show(childFragmentManager, "PAYMENT_CARD_HOST_FRAGMENT")
                return Unit
            }
            else -> {
                val error = p1 as BaseError
                (target as DalroRaViewModel).errorHandler.handle(error)
                return Unit
            }
        }
    }
}
