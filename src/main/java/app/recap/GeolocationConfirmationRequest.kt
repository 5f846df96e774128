/*
 * Bound to an OrderRecapFragment, shows the geolocation confirmation dialog in the fragment's
 * child FragmentManager and passes the GeolocationConfirmationArgs in its arguments bundle.
 */
package app.recap

import androidx.core.os.bundleOf
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import app.geolocation.confirmation.GeolocationConfirmationArgs
import app.geolocation.confirmation.GeolocationConfirmationFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class GeolocationConfirmationRequest(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<GeolocationConfirmationArgs, Any?> {
    override fun invoke(args: GeolocationConfirmationArgs) {
        val receiver = this.receiver as OrderRecapFragment
        GeolocationConfirmationFragment().apply {
            // Unlike the booking and payment requests, no fragment result listener is registered
            // here. The dialog only gets the args under this extra key.
            arguments = bundleOf(Pair("geolocation-confirmation-extra_args", args))
        }.show(receiver.childFragmentManager, "geolocation-confirmation-count")
    }
}
