/*
 * Shows only the pick-up address marker once the map is ready and the bottom sheet is hidden. It
 * then refreshes labels for that address with no user position and a camera reset, and finally
 * starts the booking continuation toward the address's target point.
 */
package fr.quarevan.app.ui.module.home.map

import homeflow.HomeFlowState
import homestate.awaitBottomSheetHidden
import kotlinx.coroutines.launch
import lifecycle.viewLifecycleScope
import map.awaitMap

internal class PickUpMarkerSetup(
    private val fragment: HomeMapFragment,
    private val request: HomeFlowState.FocusedPickUpRecapState,
) {

    suspend operator fun invoke() {
        val googleMap = fragment.binding.map.awaitMap()
        fragment.homeStateOrchestrator.awaitBottomSheetHidden()

        val markerManager = fragment.markerManager
        val pickUpAddress = request.orderAddressMarker
        // Existing markers are cleared first, so only the pick-up marker is left on the map.
        markerManager.markerHolder.clearMarkers()
        markerManager.addAddressMarker(googleMap, markerManager.iconFactory, pickUpAddress, 0.5f)

        fragment.updateLabels(
            order = MapMarkers.OrderAddressesUiModel(
                orderAddressMarker = request.orderAddressMarker,
                userPosition = null,
            ),
            resetCamera = true,
        )

        // This is launched rather than awaited, so invoke returns without waiting for
        // bookingContinuation to finish.
        fragment.viewLifecycleScope.launch {
            fragment.bookingContinuation(request.orderAddressTargetPoint)
        }
    }
}
