/*
 * Reads the confirmation result from the fragment-result bundle and forwards it to the recap view
 * model's onGeolocationConfirmed.
 */
package recap

import android.os.Bundle
import app.geolocation.confirmation.ConfirmationResult
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

/** The geolocation confirmation's answer: a validation goes on with the order it was asked for. */
class GeolocationConfirmationListener(private val fragment: OrderRecapFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = bundle.requireParcelable<ConfirmationResult>("GEOLOCATION_CONFIRMATION_BUNDLE_KEY")
        // Validate passes its launchContext so that the order that asked for the check resumes,
        // Confirmed passes null, and Dismissed changes nothing.
        when (result) {
            is ConfirmationResult.Validate -> fragment.viewModel.onGeolocationConfirmed(result.launchContext)
            is ConfirmationResult.Confirmed -> fragment.viewModel.onGeolocationConfirmed(null)
            is ConfirmationResult.Dismissed -> Unit
        }
    }
}
