/*
 * Draws the order tracking map from the screen contract, using the camera state and map click
 * handler held in OrderTrackingActions. Reading isExpanded.value here makes expand changes
 * recompose the map.
 */
package app.ordertracking.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract

class OrderMapRenderer(
    private val screen: OrderTrackingContract,
    private val uiState: OrderTrackingActions,
    private val isExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        OrderTrackingMap(
            screen,
            isExpanded.value,
            null,
            uiState.cameraPositionState,
            uiState.onMapClick,
        )
    }
}
