/*
 * Connects the fragment to the Compose screen. It collects the view model's state flow as Compose
 * state and passes the fragment's methods to the screen as bound callbacks.
 */
package fr.quarevan.app.ui.module.booking.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.pipeline.ConfirmationDialogActions

@Composable
internal fun BookingDetailContent(fragment: BookingDetailFragment) {
    run {
        // The no-argument `collectAsState` takes the flow's current value first. Each later
        // emission recomposes this block with the newest state.
        val uiState by fragment.viewModel.stateFlow.collectAsState()
        // Status-tag taps go to `onRetry`. In the confirmation dialog, confirm calls
        // `onConfirmation` and dismiss calls `onCallTypeSelected`.
        BookingDetailScreen(
            uiState = uiState,
            onStatusTagClick = fragment::onRetry,
            onFavoriteAddressClick = fragment::onAddressSelection,
            onWalkingGuideClick = fragment::onMeetingPointSelected,
            onActionClick = fragment::onActionClick,
            onRefresh = fragment::onRefreshButtonClick,
            onCallConfirmation = ConfirmationDialogActions(
                onConfirm = fragment::onConfirmation,
                onDismiss = fragment::onCallTypeSelected
            ),
            onBack = fragment::popBack
        )
    }
}
