/*
 * The owner must be a PaymentComponent for kind 0 and an OrderRecapFragment for any other kind,
 * because each branch casts it.
 */
package payment.launch

import androidx.lifecycle.LifecycleOwner
import coffee.prompt.ComposeDialogFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.payment.PaymentComponent

// Kind 0 marks the payment state as loading; any other kind shows the coffee interstitial.
class CoffeeInterstitialLambda(val owner: LifecycleOwner, val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val owner = this.owner
        return when (kind) {
            // This branch also resets dialogState to null, whereas the kind 0 branch of
            // InformativeDialogLambda keeps it.
            0 -> (owner as PaymentComponent).state.copy(isLoading = true, dialogState = null)
            else -> {
                val orderRecapFragment = owner as OrderRecapFragment
                // The dialog goes on the child fragment manager, which ties it to the recap
                // fragment, and the tag names it there.
                ComposeDialogFragment().show(orderRecapFragment.childFragmentManager, "COFFEE INTERSTITIAL")
                Unit
            }
        }
    }
}
