/*
 * Kind 0 is called with the removal check response as obj, the PaymentComponent as first and the
 * delete event as second; it turns the response into a dialog state and pushes that state into the
 * component. Other kinds configure a retry dialog on the builder passed as obj, with first as the
 * message and second as the recap fragment.
 */
package payment.launch

import app.payment.PaymentCardRemovalCheck
import app.recap.RecapRetryListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.payment.PaymentComponent
import fr.quarevan.app.ui.module.payment.PaymentTipEvent
import fr.quarevan.app.ui.module.payment.PaymentTipUiModel

// Kind 0 picks the dialog shown after the card removal check; any other kind builds the order recap retry dialog.
class PaymentCardChoiceLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val second = this.second
        val first = this.first
        return when (kind) {
            0 -> {
                val canRemove = (obj as PaymentCardRemovalCheck.RemovalCheckResponse).canRemoveOrChangePaymentCard
                val viewModel = first as PaymentComponent
                val dialogState: PaymentTipUiModel.DialogState
                // When removal is allowed, the confirmation carries the card id from the
                // OnDeleteCard event so that a later confirm can act on that card; otherwise an
                // error dialog with a fixed string is shown, and second is never read.
                if (canRemove) {
                    val uiMapper = viewModel.uiMapper
                    val cardId = (second as PaymentTipEvent.OnDeleteCard).cardId
                    val string = uiMapper.context.getString(2132018593)
                    dialogState = PaymentTipUiModel.DialogState.DeleteCardConfirmation(string, cardId)
                } else {
                    val string = viewModel.uiMapper.context.getString(2132018551)
                    dialogState = PaymentTipUiModel.DialogState.ErrorDialog(string)
                }
                // The new dialog state goes through updateState with a DialogStateUpdate instead
                // of being returned, so this branch yields Unit rather than a state.
                viewModel.updateState(viewModel.state, DialogStateUpdate(viewModel, dialogState))
                Unit
            }
            else -> {
                val materialDialogBuilder = obj as MaterialAlertDialogBuilder
                materialDialogBuilder.setMessage(first as String)
                val fragment = second as OrderRecapFragment
                materialDialogBuilder.setPositiveButton(2132017925, RecapRetryListener(fragment))
                // The negative button has no listener, so it only dismisses the dialog, which is
                // the default behavior for an alert dialog button.
                materialDialogBuilder.setNegativeButton(2132017920, null)
                Unit
            }
        }
    }
}
