/*
 * The two captured values change meaning with kind. For kind 0, first is the PaymentComponent and
 * second is the tip screen response. For other kinds, first is the error model, second is the
 * recap fragment, and obj is the dialog builder.
 */
package payment.launch

import app.errors2.GenericErrorUiModel
import app.recap.RecapCancelListener
import app.recap.RecapConfirmListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.payment.PaymentComponent
import tip.GetTipScreenUseCase

// Kind 0 stores the tip screen response in the payment state; any other kind builds the order recap error dialog.
class OrderRecapDialogLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val second = this.second
        val first = this.first
        return when (kind) {
            // The response is stored and isLoading is cleared in one copy, so both changes land in
            // a single new state.
            0 -> (first as PaymentComponent).state.copy(
                tipScreen = second as GetTipScreenUseCase.TipScreenResponse,
                isLoading = false
            )
            else -> {
                val builder = obj as MaterialAlertDialogBuilder
                // Because the dialog is not cancelable, it is closed through one of its two
                // buttons, and both buttons forward to the recap fragment.
                builder.setCancelable(false)
                builder.setMessage((first as GenericErrorUiModel).message)
                val fragment = second as OrderRecapFragment
                // The confirm and cancel listeners each hold the same fragment, so that fragment
                // must outlive the dialog's buttons.
                builder.setPositiveButton(2132017925, RecapConfirmListener(fragment))
                builder.setNegativeButton(2132017924, RecapCancelListener(fragment))
                Unit
            }
        }
    }
}
