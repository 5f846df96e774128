/*
 * Kind 0 maps a UI state to a copy that animates to owner's coordinates, targets the pickup and
 * uses street zoom. Any other kind opens a URL through the promotion fragment's external
 * navigator.
 */
package app.ordertracking.callbacks

import app.booking2.Coordinates
import app.taxi.CameraTarget
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState
import fr.quarevan.app.ui.module.subscriptionpromotion.discover.SubscriptionPromotionFragment
import units.distance.DistanceUnit

class PickupStateOrPromotion(val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> (it as OrderTrackingUiState).copy(
            animateTo = owner as Coordinates,
            cameraTarget = CameraTarget.PICKUP,
            cameraZoom = DistanceUnit.Distance.Street.STREET,
        )
        else -> {
            (it as String?)?.let { url -> (owner as SubscriptionPromotionFragment).externalNavigator.value.openUrl(url, null) }
            // A null URL skips opening and still returns Unit.
            Unit
        }
    }
}
