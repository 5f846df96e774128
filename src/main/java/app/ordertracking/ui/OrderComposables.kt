/*
 * Builds the order-tracking warning UI: a modal bottom sheet that wraps the screen content and
 * shows the warning's sheet body, and a header that lays out a warning's title, description and
 * optional action. ActionSheet uses a sheet state and coroutine scope owned by the caller, so
 * opening the sheet happens elsewhere while back-press closing happens here. OrderHeader does not
 * act on taps itself; it hands the warning's id to its callback.
 */
package app.ordertracking.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import app.booking2.WarningFollowId
import app.ui.lists.WarningFollowUiModel
import app.ui.spacing.DividerSpacer
import app.ui.text2.SecondaryUpperText
import app.ui.text2.StyledText
import ui.theme.AppTheme2 as AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.components.TextButton

@Composable
fun ActionSheet(

    warning: WarningFollowUiModel,
    actions: OrderTrackingActions,
    sheetState: ModalBottomSheetState,
    sheetCoroutineScope: CoroutineScope,
    content: @Composable () -> Unit,
) {

    // The sheet counts as visible in any state other than Hidden, so a half-expanded sheet also
    // captures back presses.
    val visible = sheetState.currentValue != ModalBottomSheetValue.Hidden
    // Back press closes the sheet instead of leaving the screen while it is shown
    val onDismiss: () -> Unit = remember(sheetCoroutineScope, sheetState) {
        { sheetCoroutineScope.launch { sheetState.hide() } }
    }
    // hide() suspends while the sheet animates, so the callback launches it on the caller's scope;
    // keying remember on scope and state rebuilds the lambda only when either changes.
    BackHandler(enabled = visible, onBack = onDismiss)
    val u = AppTheme.dimensions.bottomSheetRoundedCornerShape
    // With gestures off the sheet cannot be dragged closed, the transparent scrim leaves the
    // content behind undimmed, and only the top corners are rounded.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        scrimColor = Color.Transparent,
        sheetShape = RoundedCornerShape(topStart = u, topEnd = u),
        sheetContent = {
            BottomSheetContent(
                warning = warning, actions = actions
            )
        }, content = content
    )
}

@Composable
fun OrderHeader(

    warning: WarningFollowUiModel,
    onActionClick: (WarningFollowId) -> Unit,
) = Column(
    modifier = Modifier
        .padding(
            horizontal = AppTheme.dimensions.contentLayoutHorizontalMargin,
            vertical = AppTheme.dimensions.contentLayoutVerticalMargin
        )
        .fillMaxWidth()
        .background(AppTheme.colors.background, RectangleShape)
) {
    SecondaryUpperText(text = warning.title, color = AppTheme.colors.primary)
    DividerSpacer()
    StyledText.UpperText(
        text = warning.description, color = AppTheme.colors.primary, textAlign = TextAlign.Center
    )
    DividerSpacer()
    // When an action text is present, this spacer and the one above put two dividers between the
    // description and the full-width button; otherwise the description's divider is last.
    warning.actionText?.let { actionText ->
        DividerSpacer()
        TextButton(text = actionText, onClick = { onActionClick(warning.warningId) }, modifier = Modifier.fillMaxWidth())
    }
}
