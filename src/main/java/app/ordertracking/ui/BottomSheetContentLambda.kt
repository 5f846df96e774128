/*
 * Shows the order header for a warning follow, or nothing when the model is null.
 */
package app.ordertracking.ui

import androidx.compose.runtime.Composable
import app.ui.lists.WarningFollowUiModel

@Composable
internal fun BottomSheetContentLambda(content: WarningFollowUiModel?, actions: OrderTrackingActions){
    content?.let { OrderComposables.OrderHeader(content, actions.onWarningFollowAction) }
}
