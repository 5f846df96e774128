/*
 * State reducer that returns a copy of the order tracking UI state with taxiState set to null and
 * every other field kept.
 */
package app.ordertracking.callbacks

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel

class ResetOrderTrackingState2 : (OrderTrackingViewModel.OrderTrackingUiState) -> OrderTrackingViewModel.OrderTrackingUiState {

    override fun invoke(uiState: OrderTrackingViewModel.OrderTrackingUiState) =
        uiState.copy(
            taxiState = null
        )
}
