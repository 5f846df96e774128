/*
 * Uses the same kind-based dispatch as PaymentChoiceCallback. Kind 0 sets a content description, 1
 * hands an Entry to an EntryHandler, and any other kind sends the typed promo code as
 * OnPromoCodeChanged.
 */
package statusheader

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import entries.Entry
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment
import handlers.EntryHandler

/** Shared one-argument callback; [kind] selects which action runs on [target]. */
class PaymentChoicePromoCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The when is a statement here, so branch results are dropped and every kind returns Unit.
        // Wrong argument types throw ClassCastException.
        when (kind) {
            0 -> (value as SemanticsPropertyReceiver).contentDescription = target as String
            1 -> (target as EntryHandler).handle(value as Entry)
            else -> (target as PaymentChoiceDialogFragment).viewModel
                .send(PaymentChoiceAction.OnPromoCodeChanged(value as String))
        }
        return Unit
    }
}
