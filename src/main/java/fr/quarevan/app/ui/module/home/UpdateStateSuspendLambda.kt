/*
 * Recomputes the search panel state and, when a user is already known, republishes the home UI
 * state. forceRefresh chooses between a visible panel and a hidden one. showUI only affects
 * whether a visible panel animates.
 */
package fr.quarevan.app.ui.module.home

import loyalty.HasAlreadySeenLoyaltyAnimationInteractor

class UpdateStateSuspendLambda(
    private val viewModel: HomeViewModel,
    private val forceRefresh: Boolean,
    private val showUI: Boolean,
) {
    public final suspend fun invoke() {
        val searchPanelState = if (forceRefresh) {
            val shouldShowLoyaltyAnimation = viewModel.shouldShowLoyaltyAnimation()
            // With showUI true and no loyalty animation due, shouldAnimate is true. With showUI
            // false, it is false either way.
            val shouldAnimate = showUI && shouldShowLoyaltyAnimation.not()
            if (shouldShowLoyaltyAnimation.not()) {
                viewModel.hasAlreadySeenLoyaltyAnimation
                    .executeSafely(HasAlreadySeenLoyaltyAnimationInteractor.Request.EmptyTripFilter())
            }
            HomeViewModel.SearchPanelState.Visible(shouldAnimate)
        } else {
            HomeViewModel.SearchPanelState.Hidden
        }
        viewModel.searchPanelState = searchPanelState
        val bookingInfo = viewModel.bookingInfo
        // Before any user has been observed, the panel state is stored but no UI state is emitted.
        if (bookingInfo != null) {
            viewModel.mutableUiState.setValue(
                viewModel.uiMapper.toUiState(
                    bookingInfo,
                    viewModel.badgeState,
                    viewModel.searchPanelState,
                    viewModel.creditCardState
                )
            )
        }
    }

}
