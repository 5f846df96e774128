/*
 * Applies each home command's phase to the screen. It toggles the action button and header, tells
 * the home view model about the new phase and tells the banner view model only whether the phase
 * is RECAP. It then navigates between home and recap. Each navigation runs only when the current
 * destination is the expected source, so a repeated command does not navigate twice.
 */
package app.home

import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.home.state.HomeStateViewModel.HomeCommand
import app.home.BookingStep as HomeViewState
import app.home2.HomeBannerAction
import app.recap2.ActionOrderRecapToPreorder
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.HomeEvent
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayArgs

internal class HomeStateObserver(private val fragment: HomeFragment) : (HomeCommand) -> Unit {
    override fun invoke(command: HomeCommand) {
        val state = command.phase
        fragment.binding.actionButton.isEnabled = state.isEnabled
        fragment.binding.header.isVisible = state.isHeaderVisible

        fragment.viewModel.onAction(HomeEvent.HomeStateUpdated(state))

        fragment.bannerViewModel.handleAction(HomeBannerAction.OnHomeStateChanged(state == HomeViewState.RECAP))

        val hostFragment = fragment.binding.navHost.getFragment<NavHostFragment>()
        val navController = hostFragment.navController

        // Branches follow the declaration order of HomeViewState
        when (state.ordinal) {
            // The first phase leaves home for the preorder overlay, flagging the overlay args true
            // only for a FromBookReturnTrip command.
            0 -> {
                if (navController.currentDestination?.id == R.id.homeFragment) {
                    navController.navigate(
                        ActionOrderRecapToPreorder(
                            PreOrderOverlayArgs(command is HomeCommand.PreOrderCommand.FromBookReturnTrip)
                        )
                    )
                }
            }
            // The second phase returns from recap to home.
            1 -> {
                if (navController.currentDestination?.id == R.id.recapFragment) {
                    navController.navigate(ActionOnlyNavDirections(R.id.action_recapFragment_to_homeFragment))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
