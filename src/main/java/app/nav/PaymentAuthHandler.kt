/*
 * Starts card authentication for the given AuthSource. It registers ResultHandler under the
 * payment card authentication key on the fragment's child fragment manager, then shows
 * IxdeLixDialogFragment in that manager.
 */
package app.nav

import ixdelix.AuthSource
import ixdelix.IxdeLixDialogFragment
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment

class PaymentAuthHandler(private val owner: Any, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val p1 = p1 as AuthSource;
        when (mode) {
            else -> {
                val fragment = owner as G7ConnectFragment;
                // The listener is registered before the dialog shows. It is tied to the fragment's
                // lifecycle, so a result under this key reaches ResultHandler once the fragment is
                // at least STARTED.
                fragment.childFragmentManager.setFragmentResultListener("PAYMENT_CARD_AUTHENTICATION_REQUEST_KEY", fragment, ResultHandler(fragment))
                val fragmentManager = fragment.childFragmentManager
                IxdeLixDialogFragment.Launcher.show(p1, fragmentManager)
                return Unit
            }
        }
    }
}
