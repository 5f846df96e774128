/*
 * Shows the city playlists dialog as Compose content, with its view model built from the
 * navigation arguments. Opening the screen logs an analytics event tagged with where it was opened
 * from. URLs emitted by the view model are opened through an intent launcher bound to the host
 * activity.
 */
package fr.quarevan.app.ui.module.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import app.account.NetworkMonitor
import navigation.IntentLauncher
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed as disposeOnViewLifecycleDestroyed
import ui.theme.AppTheme2 as AppTheme
import kotlinx.coroutines.launch

class CityPlaylistsFragment(
    viewModelFactory: CityPlaylistsViewModel.CityPlaylistsViewModelFactory,
    externalNavigatorFactory: IntentLauncher.IntentLauncherFactory,
    private val monitor: NetworkMonitor
) : ViewModelDialog<CityPlaylistsViewModel>() {

    private val navArgs by navArgs<CityPlaylistsNavArgs>()

    override val viewModel: CityPlaylistsViewModel by viewModels {
        // The initializer runs only when the view model is first created, and it hands the
        // screen's navigation arguments to the factory.
        androidx.lifecycle.viewmodel.viewModelFactory { initializer { viewModelFactory.create(navArgs) } }
    }

    private val externalNavigator by activityIntentLauncher(
        intentLauncherFactory = externalNavigatorFactory,
        containing = this
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The when covers both enum values; for example, opening from order tracking logs the
        // origin "alert".
        val origin = when (navArgs.analyticsOrigin) {
            CityPlaylistsNavArgs.AnalyticsOrigin.FROM_MENU -> "BM"
            CityPlaylistsNavArgs.AnalyticsOrigin.FROM_ORDER_TRACKING -> "alert"
        }

        monitor.logEvent(
            NetworkMonitor.MonitorEvent.OPEN_CITY_PLAYLISTS,
            mapOf("origin" to origin)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        disposeOnViewLifecycleDestroyed()

        setContent {
            // Collecting as state recomposes the content each time the view model publishes a new
            // UI state.
            val state = viewModel.uiStateFlow.collectAsState()

            AppTheme {
                cityPlaylistsContent(this@CityPlaylistsFragment, state)()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts whenever the fragment reaches at least CREATED, and it runs in
            // the view's scope, so it stops when the view is destroyed.
            this@CityPlaylistsFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.urlEventsFlow.collect { url ->
                    externalNavigator.openUrl(url, null)
                }
            }
        }
    }
}
