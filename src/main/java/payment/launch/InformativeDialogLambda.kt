/*
 * For kinds other than 0 the callback acts as a configuration block: obj is an AppDialog.Builder
 * and owner holds the informative content to show.
 */
package payment.launch

import dialog.AppDialog
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapLayoutState
import fr.quarevan.app.ui.module.payment.PaymentComponent

// Kind 0 marks the payment state as loading; any other kind fills an informative dialog.
class InformativeDialogLambda(val owner: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val owner = this.owner
        return when (kind) {
            0 -> (owner as PaymentComponent).state.copy(isLoading = true)
            else -> {
                // Both casts throw ClassCastException if the callback was built with the wrong
                // owner or applied to another receiver.
                val receiver = obj as AppDialog.Builder
                val informativeContent = owner as RecapLayoutState.InformativeContent
                receiver.attributes.title = informativeContent.title
                receiver.setContent(informativeContent.message)
                receiver.attributes.cancelable = true
                // The positive button label is read from a string resource through the builder's
                // context, and this code attaches no listener to that button.
                val string = receiver.context.getString(2132017925)
                receiver.setPositiveButton(string, null)
                Unit
            }
        }
    }
}
