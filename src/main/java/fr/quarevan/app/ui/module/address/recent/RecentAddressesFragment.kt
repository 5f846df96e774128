package fr.quarevan.app.ui.module.address.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import ui.base.ViewModelDialog
import inject.InstanceProvider
import screens.RecentAddressesScreen
import ui.theme.AppTheme2.ThemedContent
import views.cleanOnDestroy

class RecentAddressesFragment(
    private val viewModelProvider: InstanceProvider<RecentAddressesViewModel>,
) : ViewModelDialog<RecentAddressesViewModel>() {

    override val viewModel by viewModels(viewModelProvider)

    /**
     * Each state emission recomposes the screen, because the state is collected inside setContent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
            cleanOnDestroy()
            setContent {
                ThemedContent {
                    // Clearing sends Close, so it ends the dialog with a null result, the same way
                    // dismissing does.
                    RecentAddressesScreen(state = this@RecentAddressesFragment.viewModel.state.collectAsState().value, onClear = { this@RecentAddressesFragment.viewModel.onAction(BeldaDorAction.Close) }, onAction = this@RecentAddressesFragment.viewModel::onAction)
                }
            }
        }
}
