/*
 * Only the first location from the geoLocator is taken, and then collection stops. It goes to the
 * address view model with its accuracy radius and default and initial flags. If the flow completes
 * empty, nothing is sent.
 */
package app.preorder.update

import address.MapEvent
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import kotlinx.coroutines.flow.firstOrNull

class MapStateCollector(
    private val fragment: PreOrderOverlayFragment,
) {
    suspend fun collect() {
        val location = fragment.geoLocator.locationFlow.firstOrNull()
        location?.let {
            fragment.addressViewModel.value.onAction(
                MapEvent.UserLocationUpdated(
                    location = it.updatedLocation,
                    accuracyRadius = location.accuracyRadius,
                    isDefault = location.isDefault,
                    isInitial = location.isInitial,
                ),
            )
        }
    }
}
