/*
 * Fills the booking-detail scaffold's body according to the current UI state. Loaded content gets
 * the scrollable detail view, an error gets an error view with the scaffold padding, and loading
 * gets an empty state. The class holds the state and every callback up front, so `invoke` needs
 * only the padding.
 */
package fr.quarevan.app.ui.module.booking.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.booking.AddressUiModel
import app.meeting.MeetingPointId
import screenstate.EmptyState
import screenstate.ErrorState

internal class BookingDetailBody(
    val uiState: BookingDetailUiState,
    val onRefresh: () -> Unit,
    val onStatusTagClick: () -> Unit,
    val onFavoriteAddressClick: (AddressUiModel, Boolean) -> Unit,
    val onWalkingGuideClick: (MeetingPointId) -> Unit,
    val onActionClick: (BookingDetailAction) -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (val state = this.uiState) {
            is BookingDetailUiState.Content -> {
                // This branch ignores `paddingValues`. `DetailContent` receives no modifier here,
                // so it fills the whole body area.
                DetailContent(
                    uiModel = state.uiModel,
                    onRefresh = onRefresh,
                    onStatusTagClick = onStatusTagClick,
                    onFavoriteAddressClick = onFavoriteAddressClick,
                    onWalkingGuideClick = onWalkingGuideClick,
                    onActionClick = onActionClick,
                )
            }

            is BookingDetailUiState.Error -> {
                // Only the error view applies the scaffold padding, which keeps its message clear
                // of the top bar.
                ErrorState(
                    errorMessage = state.errorMessage,
                    modifier = Modifier.padding(paddingValues),
                )
            }

            is BookingDetailUiState.Loading -> {
                // While loading, nothing from the callbacks is used.
                EmptyState()
            }
        }
    }
}
