/*
 * Draws the animated bottom bar for an active order with actions from OrderTrackingActions.
 * Reading isExpanded.value here makes changes to that shared state recompose the bar.
 */
package app.ordertracking.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract

class OrderCartRenderer(
    private val item: OrderTrackingContract.OrderTrackingState.OrderTrackingActive,
    private val uiState: OrderTrackingActions,
    private val isExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        AnimatedBottomBar(isExpanded.value, item, uiState.bottomBarActions, null)
    }
}
