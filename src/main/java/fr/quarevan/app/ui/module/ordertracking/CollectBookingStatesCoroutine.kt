/*
 * Collects booking states from the taxi view model's animated marker flow, moves the camera unless
 * its target is NONE, then reduces each state into the tracking UI state.
 */
package fr.quarevan.app.ui.module.ordertracking

import Si.M_2
import app.ordertracking.callbacks.DecodeRoutePathState
import app.taxi.CameraTarget
import kotlinx.coroutines.flow.collectLatest
import tracking.TaxiViewModel

/**
 * Collects the animated marker states, moves the camera target and reduces each state
 * into the UI state.
 */
internal class CollectBookingStatesCoroutine(
    private val taxiViewModel: TaxiViewModel,
    private val viewModel: OrderTrackingViewModel
) {
    suspend fun run() {
        // With collectLatest, a newer state cancels work on an older one that is still suspended.
        M_2(taxiViewModel.animatedMarkerFlow)
            .collectLatest { bookingState ->
                if (viewModel.uiState.cameraTarget != CameraTarget.NONE) {
                    // With a driver the camera follows the taxi; without one it frames the
                    // itinerary.
                    if (bookingState.hasDriver) {
                        viewModel.setCameraTarget(CameraTarget.TAXI)
                    } else {
                        viewModel.setCameraTarget(CameraTarget.ITINERARY)
                    }
                }
                viewModel.reduce(viewModel.uiState, DecodeRoutePathState(bookingState = bookingState))
            }
    }
}
