/*
 * Collects navigation states from the taxi view model's simple marker flow, adjusts the camera
 * while its target is not NONE, and reduces each state: a null state resets the tracking state,
 * and any other state is stored as the booking.
 */
package fr.quarevan.app.ui.module.ordertracking

import app.ordertracking.callbacks.ResetOrderTrackingState2
import app.ordertracking.callbacks.SetBookingState
import app.taxi.CameraTarget
import tracking.TaxiViewModel

/**
 * Collects the navigation states, moves the camera target and reduces each state
 * into the UI state.
 */
internal class CollectNavigationCoroutine(
    private val taxiViewModel: TaxiViewModel,
    private val viewModel: OrderTrackingViewModel
) {
    suspend fun run() {
        // Plain collect handles every emission in order and skips none.
        taxiViewModel.simpleMarkerFlow
            .collect { navigationState ->
                // Focus the pickup while the camera follows and a pickup is known.
                if (viewModel.uiState.cameraTarget != CameraTarget.NONE &&
                    viewModel.uiState.pickup != null
                ) {
                    // This runs before the null check, so a reset also gets it; non-null states
                    // are checked again below.
                    viewModel.setCameraTarget(CameraTarget.PICKUP)
                }
                if (navigationState == null) {
                    viewModel.reduce(viewModel.uiState, ResetOrderTrackingState2())
                } else {
                    if (viewModel.uiState.cameraTarget != CameraTarget.NONE) {
                        // A known pickup frames the itinerary; otherwise the camera follows the
                        // taxi.
                        if (viewModel.uiState.pickup != null) {
                            viewModel.setCameraTarget(CameraTarget.ITINERARY)
                        } else {
                            viewModel.setCameraTarget(CameraTarget.TAXI)
                        }
                    }
                    viewModel.reduce(viewModel.uiState, SetBookingState(booking = navigationState))
                }
            }
    }
}
