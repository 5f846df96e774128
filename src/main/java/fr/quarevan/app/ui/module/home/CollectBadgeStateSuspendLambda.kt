/*
 * Turns each collected Count into a BadgeState, stores it on the view model and in its saved state
 * handle, then rebuilds the home UI state from the view model's other current fields. invoke
 * starts collection and suspends while the flow runs.
 */
package fr.quarevan.app.ui.module.home

import app.booking2.Count
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectBadgeStateSuspendLambda(
    private val flow: Flow<Count>,
    private val viewModel: HomeViewModel,
) : FlowCollector<Count> {
    public final suspend fun invoke() {
        flow.collect(this)
    }

    override suspend fun emit(count: Count) {
        val badgeState = HomeViewModel.BadgeState(
            count.upcomingBookingCount,
            count.ratableBookingCount
        )
        // Set the field first, because toUiState below reads viewModel.badgeState rather than the
        // local value.
        viewModel.badgeState = badgeState
        val savedStateHandle = viewModel.savedStateHandle
        savedStateHandle.save(badgeState, "badge_state")
        viewModel.mutableUiState.setValue(
            viewModel.uiMapper.toUiState(
                viewModel.bookingInfo,
                viewModel.badgeState,
                viewModel.searchPanelState,
                viewModel.creditCardState
            )
        )
    }

}
