package app.ordertracking.callbacks

import app.taxi.CameraTarget
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel
import tracking.TaxiViewModel

class TaxiFlagObserver(
    private val mapViewModel: TaxiViewModel,
    private val orderTrackingViewModel: OrderTrackingViewModel
) {
    suspend fun observe() {
        // Switches the camera to the taxi only when dragging starts; a false value changes
        // nothing.
        mapViewModel.userInteractingFlow.collect { userDragging ->
            if (userDragging) {
                orderTrackingViewModel.setCameraTarget(CameraTarget.TAXI)
            }
        }
    }
}
