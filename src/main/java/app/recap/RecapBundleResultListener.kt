/*
 * Turns a fragment result bundle into a payment card authentication event for the recap view
 * model.
 */
package app.recap

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.util.bundle.requireParcelable
import ixdelix.IxdeLixResult
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent

class RecapBundleResultListener(
    private val fragment: OrderRecapFragment,
) : FragmentResultListener {
    /**
     * The IxdeLixResult is read from the fixed payment authentication key, with null as the second
     * argument, and is passed straight to onEvent as OnPaymentIxdeLixResult.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // requestKey is not checked, so any result reaching this listener triggers it.
        bundle.requireParcelable<IxdeLixResult>(
            "PAYMENT_CARD_AUTHENTICATION_BUNDLE_KEY",
            null,
        ).let { ixdeLixResult ->
            fragment.viewModel.onEvent(RecapEvent.OnPaymentIxdeLixResult(ixdeLixResult))
        }
    }
}
