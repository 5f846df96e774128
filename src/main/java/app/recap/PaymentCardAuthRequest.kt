/*
 * Bound to an OrderRecapFragment, starts payment card authentication for an AuthSource. It
 * registers a result listener on the child FragmentManager, then shows the IxdeLixDialogFragment
 * in that same manager.
 */
package app.recap

import ixdelix.AuthSource
import ixdelix.IxdeLixDialogFragment
import app.recap.RecapBundleResultListener as IxdeLixListener
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class PaymentCardAuthRequest(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<AuthSource, Any?> {
    override fun invoke(authSource: AuthSource) {
        val receiver = this.receiver as OrderRecapFragment
        // The lifecycle owner is the fragment itself rather than its view, so the listener lasts
        // as long as the fragment and not just one view instance.
        receiver.childFragmentManager.setFragmentResultListener(
            "PAYMENT_CARD_AUTHENTICATION_REQUEST_KEY",
            receiver,
            IxdeLixListener(receiver)
        )
        IxdeLixDialogFragment.show(authSource, receiver.childFragmentManager)
    }
}
