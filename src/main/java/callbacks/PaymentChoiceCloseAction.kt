/*
 * A no-argument callback that holds a view and the payment choice fragment. Each call takes the
 * view's window token for the keyboard and reads the fragment's view model at that moment rather
 * than capturing it.
 */
package callbacks

import android.view.View
import androidx.core.content.ContextCompat
import android.view.inputmethod.InputMethodManager
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment

/** Ends the promo code's editing: the keyboard closes and the code is checked. */
class PaymentChoiceCloseAction(private val view: View, private val fragment: PaymentChoiceDialogFragment) : () -> Unit {
    override fun invoke() {
        // getSystemService can return null; the safe call then skips hiding, and the dispatch
        // below still runs.
        ContextCompat.getSystemService(view.context, InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
        // Passing false marks promo code editing as over.
        fragment.viewModel.dispatch(PaymentChoiceAction.OnEditingPromoCode(false))
    }
}
