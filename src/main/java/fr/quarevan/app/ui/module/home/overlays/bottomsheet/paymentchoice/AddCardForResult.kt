/*
 * Opens the payment card dialog as a child of the given fragment, with the navigation args in its
 * bundle and the listener set on the instance.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import fr.quarevan.app.ui.module.paymentcard.host.PaymentCardDialogFragment

/** Opens the card page over [fragment]; its answer goes to [listener]. */
internal fun addForResult(args: PaymentCardNavArgs, fragment: Fragment, listener: PaymentCardDialogFragment.PaymentCardListener) {
    val page = PaymentCardDialogFragment()
    page.arguments = bundleOf("args" to args)
    page.listener = listener
    // The simple class name is the tag, so the dialog can be found again in the child fragment
    // manager.
    page.show(fragment.childFragmentManager, PaymentCardDialogFragment::class.java.simpleName)
}
