/*
 * Forwards a fragment result to OrderRecapFragment's view model: the parcelable under
 * GEOLOCATION_CONFIRMATION_BUNDLE_KEY becomes a geolocation-confirmation event.
 */
package app.recap

import android.os.Bundle
import bundles.requireParcelable
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent

class BundleResultListener(private val fragment: OrderRecapFragment) : (String, Bundle) -> Unit {

    /**
     * The key is ignored, so every result delivered here is read the same way.
     */
    override fun invoke(key: String, bundle: Bundle) {
        fragment.viewModel.onEvent(
            RecapEvent.OnGeolocationConfirmationResult(
                bundle.requireParcelable("GEOLOCATION_CONFIRMATION_BUNDLE_KEY", null),
            ),
        )
    }
}
