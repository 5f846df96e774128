/*
 * Hosts the favorite addresses list as a Compose screen inside a dialog fragment. The view model
 * is built from FavoriteAddressesArgs by the injected factory, and that one instance backs the
 * screen, the fragment result listener and provideViewModel. Results posted under the
 * favorite-address request key reach the view model as raw Bundles.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import app.logging.Logger2
import ui.theme.AppTheme2 as AppTheme
import transition.ScreenTransition
import viewmodel.argsViewModel
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesViewModel as AddressListViewModel

class FavoriteAddressesFragment(
    private val logger: Logger2,
    private val viewModelFactory: AddressListViewModel.ViewModelFactory,
) : ViewModelDialog<AddressListViewModel>() {

    override val viewModel: AddressListViewModel by argsViewModel { args: FavoriteAddressesArgs ->
        viewModelFactory.create(args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = ScreenTransition()

        // Registered with this fragment as lifecycle owner, so results wait until it is started
        // and the listener is dropped when it is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "FAVORITE_ADDRESS_REQUEST_KEY",
            this,
        ) { _, bundle -> viewModel.onFavoriteAddressResult(bundle) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(context = requireContext()).apply {
        disposeOnLifecycleDestroyed()
        setContent {
            AppTheme {
                AddressListScreen(viewModel)
            }
        }
    }

    fun provideViewModel(): AddressListViewModel = viewModel
}
