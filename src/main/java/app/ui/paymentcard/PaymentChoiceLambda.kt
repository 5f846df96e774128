/*
 * Builds a function object whose invoke casts both its stored target and its argument to the types
 * the chosen kind expects. In the dialog branch, the navigation args are bundled into a new
 * PaymentCardDialogFragment, which takes over the choice dialog's listener and is shown inside it.
 */
package app.ui.paymentcard

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e
import androidx.core.os.bundleOf
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import fr.quarevan.app.ui.module.paymentcard.host.PaymentCardDialogFragment

// Kind 0 applies a semantics string; any other kind opens the payment card dialog.
class PaymentChoiceLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Types are never checked against kind, so a mismatched argument or target throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val properties = p1 as SemanticsPropertyReceiver
            properties.e(target as String?)
            Unit
        }

        else -> {
            val args = p1 as PaymentCardNavArgs
            val dialog = target as PaymentChoiceDialogFragment

            val paymentCardDialog = PaymentCardDialogFragment().apply {
                arguments = bundleOf(
                    "args" to args,
                    "LAUNCHED_WITH_FRAGMENT_API_KEY" to true,
                )
                this.listener = dialog.paymentCardListener
            }

            // Using the child manager keeps the card dialog nested in the choice dialog.
            paymentCardDialog.show(
                dialog.childFragmentManager,
                "PAYMENT_CARD_HOST_FRAGMENT",
            )
            Unit
        }
    }
}
