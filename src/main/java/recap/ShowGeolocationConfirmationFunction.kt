package recap

import app.geolocation.confirmation.GeolocationConfirmationArgs
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

/**
 * Bound to the fragment given as receiver (the other arguments name the method, as a function
 * reference does). Hands each event of the recap view model to the fragment's showGeolocationConfirmation.
 */
class ShowGeolocationConfirmationFunction(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : (GeolocationConfirmationArgs) -> Unit {
    override fun invoke(p1: GeolocationConfirmationArgs) {
        (receiver as OrderRecapFragment).showGeolocationConfirmation(p1)
    }
}
