/*
 * Reads the view model's UI state and draws its icon with ItemIcon, sending travel taps to
 * OpenDrawerAction and wallet taps to the fragment's OpenWalletAction.
 */
package fr.quarevan.app.ui.module.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.home.OpenDrawerAction
import fr.quarevan.app.home.OpenWalletAction

internal class HomeScreenContent(
    private val fragment: HomeFragment,
) {
    @Composable
    operator fun invoke() {
        // Current UI state of the view model, read as compose state
        val value = e0.d_2.a(fragment.viewModel.uiState, currentComposer).value ?: return
        // Nothing is drawn while the state is null, and each tap builds a new action object before
        // invoking it.
        ItemIcon(
            value = value.icon,
            onTravel = { app.home.OpenDrawerAction().invoke() },
            onWallet = { fragment.OpenWalletAction().invoke() },
        )
    }
}
