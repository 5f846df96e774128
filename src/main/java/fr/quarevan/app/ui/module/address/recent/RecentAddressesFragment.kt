/*
 * Shows the recent-addresses screen inside a dialog backed by a view model from the injected
 * provider. The Compose screen reads the view model's state flow. Its close and select callbacks
 * go back to onAction as actions, so the view model owns all state changes and navigation.
 */
package fr.quarevan.app.ui.module.address.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import ui.base.ViewModelDialog
import javax.inject.Provider
import beldador.RecentAddressesScreen
import ui.theme.AppTheme2.ThemedContent
import ui.compose.disposeOnLifecycleDestroyed as cleanOnDestroy
import extensions.viewModelsWithDiFactory

class RecentAddressesFragment(
    private val viewModelProvider: Provider<RecentAddressesViewModel>,
) : ViewModelDialog<RecentAddressesViewModel>() {

    /**
     * viewModelProvider.get() runs inside the factory lambda, not when the fragment is
     * constructed.
     */
    override val viewModel by viewModelsWithDiFactory { viewModelProvider.get() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
            cleanOnDestroy()
            setContent {
                ThemedContent {
                    // collectAsState recomposes on each new state, so the screen updates when
                    // loaded addresses replace the initial empty list.
                    RecentAddressesScreen(uiState = this@RecentAddressesFragment.viewModel.state.collectAsState().value, onClose = { this@RecentAddressesFragment.viewModel.onAction(BeldaDorAction.Close) }, onSelectAddress = { this@RecentAddressesFragment.viewModel.onAction(BeldaDorAction.SelectAddress(it)) })
                }
            }
        }
}
