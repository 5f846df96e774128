/*
 * Observes the logged-in user. It gets a flow from the login-state interactor and passes it
 * through a filtering collector and a mapping collector, and each user that reaches emit is
 * handled here. For each user it stores the user on the view model, makes the search panel
 * visible, rebuilds the UI state and restarts the per-user update job.
 */
package fr.quarevan.app.ui.module.home

import androidx.lifecycle.viewModelScope
import app.booking2.User
import app.home.FilteredFlowCollector
import app.home.MappedFlowCollector
import home.UserUpdateSuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import loyalty.HasAlreadySeenLoyaltyAnimationInteractor
import tasks.getResultOrThrow

class ObserveUserSuspendLambda(private val viewModel: HomeViewModel) : FlowCollector<User> {
    public final suspend fun invoke() {
        viewModel.requireLoginStateFlowInteractor.executeSafely(Unit).getResultOrThrow()
            .collect(FilteredFlowCollector(MappedFlowCollector(this)))
    }

    override suspend fun emit(user: User) {
        viewModel.bookingInfo = user
        val shouldShowLoyaltyAnimation = viewModel.shouldShowLoyaltyAnimation()
        // The panel animates only when the loyalty animation is not due. In that same case the
        // animation is then recorded as already seen.
        viewModel.searchPanelState = HomeViewModel.SearchPanelState.Visible(shouldShowLoyaltyAnimation.not())
        if (shouldShowLoyaltyAnimation.not()) {
            viewModel.hasAlreadySeenLoyaltyAnimation
                .executeSafely(HasAlreadySeenLoyaltyAnimationInteractor.Request.EmptyTripFilter())
        }
        // The user is passed directly; it is the same value just stored in viewModel.bookingInfo.
        viewModel.mutableUiState.setValue(
            viewModel.uiMapper.toUiState(
                user,
                viewModel.badgeState,
                viewModel.searchPanelState,
                viewModel.creditCardState
            )
        )
        // Restart the per-user job for the new user
        viewModel.userUpdateJob?.cancel(null)
        // The job is stored so that the next user emission can cancel it before launching a new
        // one. Running in viewModelScope also ends it when the view model is cleared.
        viewModel.userUpdateJob = viewModel.viewModelScope.launch {
            UserUpdateSuspendLambda(viewModel).invoke()
        }
    }

}
