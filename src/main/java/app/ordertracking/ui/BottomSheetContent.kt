/*
 * Runs inside a column scope and renders the caller's content slot first, then the recap section.
 * The recap section is given the recap data and the cancel action.
 */
package app.ordertracking.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract.ScreenState.OrderTrackingActive

class BottomSheetContent(
    private val contentSlot: @Composable () -> Unit,
    private val uiModel: OrderTrackingActive,
    private val actions: OrderTrackingActions,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        contentSlot()
        RecapSection(uiModel.recap, actions.cancelRun)
    }
}
