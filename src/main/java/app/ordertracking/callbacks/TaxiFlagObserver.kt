package app.ordertracking.callbacks

import app.taxi.CameraTarget
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel
import tracking.TaxiViewModel

class TaxiFlagObserver(
    private val mapViewModel: TaxiViewModel,
    private val orderTrackingViewModel: OrderTrackingViewModel
) {
    suspend fun observe() {
        // Releases the camera when dragging starts, so the user can pan freely; a false value
        // changes nothing.
        mapViewModel.userInteractingFlow.collect { userDragging ->
            if (userDragging) {
                orderTrackingViewModel.setCameraTarget(CameraTarget.NONE)
            }
        }
    }
}
