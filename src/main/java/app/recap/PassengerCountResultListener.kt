/*
 * Reads a passenger count from a result bundle and sends it to the recap view model as a change
 * event.
 */
package app.recap

import android.os.Bundle
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent

class PassengerCountResultListener(
    val fragment: OrderRecapFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Bundle.getInt returns 0 when the key is absent, so a missing count is sent as 0.
        val passengersCount =
            bundle.getInt("SELECT_PASSENGER_COUNT_BUNDLE_KEY")
        fragment.viewModel.onEvent(
            RecapEvent.OnPassengerCountChanged(passengersCount)
        )
    }
}
