/*
 * Maps a UI state to a copy whose camera target is the given value, with other fields unchanged.
 */
package app.ordertracking.callbacks

import app.taxi.CameraTarget
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState

class SetOrderTypeState(val orderType: CameraTarget) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = (it as OrderTrackingUiState).copy(
        cameraTarget = orderType,
    )
}
