/*
 * Turns the map's follow-marker flag into camera targeting: each true value points the order
 * tracking camera at the itinerary, while false changes nothing.
 */
package app.ordertracking.callbacks

import app.taxi.CameraTarget
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel
import tracking.TaxiViewModel

class ItineraryFlagObserver(
    private val mapViewModel: TaxiViewModel,
    private val orderTrackingViewModel: OrderTrackingViewModel
) {
    suspend fun observe() {
        // collect suspends until the calling coroutine is cancelled or the flow completes.
        mapViewModel.followMarkerEnabledFlow.collect { followEnabled ->
            if (followEnabled) {
                orderTrackingViewModel.setCameraTarget(CameraTarget.ITINERARY)
            }
        }
    }
}
