/*
 * The passenger count is read from a fragment result bundle, giving 0 when the key is absent, and
 * sent as a SelectPassengerResult event. The request key is not checked.
 */
package app.preorder.update

import android.os.Bundle
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderEvent
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment

class PassengerCountResultListener(
    private val fragment: PreOrderOverlayFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val passengerCount = result.getInt("SELECT_PASSENGER_COUNT_BUNDLE_KEY")
        fragment.viewModel.onAction(PreOrderEvent.SelectPassengerResult(passengerCount))
    }
}
