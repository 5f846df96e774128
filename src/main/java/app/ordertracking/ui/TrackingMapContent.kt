/*
 * Holds everything the order-tracking bottom sheet needs, and renders it when invoked as a
 * composable. It reads the sheet-expanded flag, builds padding state from that flag, elevation and
 * background colour, then passes all inputs to OrderTrackingBottomSheet sized to fill the
 * available space.
 */
package app.ordertracking.ui

import Pi.t0_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.lists.WarningFollowUiModel
import e1.h_2
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract.ScreenState.OrderTrackingActive

class TrackingMapContent(
    private val backgroundColor: Long,
    private val elevation: Float,
    private val uiModel: OrderTrackingActive,
    private val state: OrderTrackingContract,
    private val actions: OrderTrackingActions,
    private val onItemSelected: (h_2) -> Unit,
    private val onWarningFollowUp: (WarningFollowUiModel) -> t0_2,
    private val content: @Composable () -> Unit,
    private val isSheetExpanded: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // Reading the MutableState during composition makes this block recompose whenever the
        // sheet expands or collapses, so the padding always follows the current flag.
        val expanded = isSheetExpanded.value
        // A fresh padding state is built on each recomposition and is not remembered.
        val sheetPadding = SheetPaddingState(
            elevation = elevation,
            backgroundColor = backgroundColor,
            isSheetExpanded = expanded
        )
        OrderTrackingBottomSheet(
            uiModel = uiModel,
            state = state,
            sheetPadding = sheetPadding,
            actions = actions,
            onItemSelected = onItemSelected,
            modifier = Modifier.fillMaxSize(),
            onWarningFollowUp = onWarningFollowUp,
            content = content
        )
    }
}
