/*
 * Callback that reacts to an event by branch. Branch 0 takes a KioskTab and records it as the view
 * model's layout mode. It then shows a progress state and launches a collector coroutine specific
 * to that tab. Any other branch forwards a URL to the city playlists view model as a playlists
 * action.
 */
package app.kiosk.lambda

import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import fr.quarevan.app.ui.module.kiosk.KioskFragment
import fr.quarevan.app.ui.module.kiosk.KioskInitCollector
import fr.quarevan.app.ui.module.kiosk.KioskFlowCollector
import fr.quarevan.app.ui.module.kiosk.KioskTab
import fr.quarevan.app.ui.module.kiosk.KioskViewModel
import fr.quarevan.app.ui.module.music.CityPlaylistsAction
import fr.quarevan.app.ui.module.music.CityPlaylistsFragment
import java.net.URL
import kotlinx.coroutines.launch

class PageStateLambda(val fragment: BaseFragment, val branch: Int) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (branch) {
            0 -> {
                val tab = event as KioskTab
                val viewModel = (fragment as KioskFragment).viewModel
                viewModel.layoutMode = tab
                // Each tab first replaces viewState with a progress state that keeps the current
                // kiosk-open flag. It publishes that state so the UI shows loading, then launches
                // its collector in viewModelScope, which is cancelled along with the view model.
                when (tab) {
                    is KioskTab.HistoryTab -> {
                        viewModel.viewState = KioskViewModel.KioskUiState.ProgressState(viewModel.viewState.isKioskOpen())
                        viewModel.publishState(viewModel.viewState)
                        viewModel.viewModelScope.launch(block = KioskFlowCollector(viewModel, null))
                    }
                    is KioskTab.KioskHomeTab -> {
                        viewModel.viewState = KioskViewModel.KioskUiState.ProgressState(viewModel.viewState.isKioskOpen())
                        viewModel.publishState(viewModel.viewState)
                        viewModel.viewModelScope.launch(block = KioskInitCollector(viewModel, null))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                (fragment as CityPlaylistsFragment).viewModel.onAction(
                    CityPlaylistsAction.OnYoutubeMusicAction(event as URL)
                )
            }
        }
    }
}
