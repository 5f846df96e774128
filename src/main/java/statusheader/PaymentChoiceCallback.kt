/*
 * Dispatches one callback on kind: 0 sets a semantics receiver's content description to the target
 * string, 1 passes the target lambda and a View to a map renderer helper's a and returns its
 * result, and any other kind sends OnEditingPromoCode with the Boolean value to the dialog's view
 * model.
 */
package statusheader

import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.google.maps.android.compose.`MapComposeViewRenderKt$rememberComposeUiViewRenderer$1$1`
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment

/** Shared one-argument callback; [kind] selects which action runs on [target]. */
class PaymentChoiceCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts value and target without checks, so a mismatch between kind and argument
     * types throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            (value as SemanticsPropertyReceiver).contentDescription = target as String
            Unit
        }
        1 -> `MapComposeViewRenderKt$rememberComposeUiViewRenderer$1$1`.a(target as () -> Unit, value as View)
        else -> {
            (target as PaymentChoiceDialogFragment).viewModel
                .send(PaymentChoiceAction.OnEditingPromoCode(value as Boolean))
            // Unit is returned explicitly so that this branch, like kind 0, still yields a value
            // for the Any? result.
            Unit
        }
    }
}
