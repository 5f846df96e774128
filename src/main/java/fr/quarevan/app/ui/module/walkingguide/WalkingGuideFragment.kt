/*
 * Hosts the walking guide as a dialog whose view is a ComposeView. The view model comes from a
 * factory that takes the screen's arguments. The view model's UI state is collected into Compose
 * and drives the screen, and the screen's close action is sent back to the view model as an event.
 */
package fr.quarevan.app.ui.module.walkingguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2.ThemedContent
import viewmodel.argsViewModel

class WalkingGuideFragment(
    viewModelFactory: WalkingGuideViewModel.ViewModelFactory,
) : ViewModelDialog<WalkingGuideViewModel>() {

    override val viewModel: WalkingGuideViewModel by argsViewModel(viewModelFactory::create)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                // Each new state emitted by the view model recomposes the screen.
                val uiState by viewModel.uiStateFlow.collectAsState()
                ThemedContent {
                    WalkingGuideScreen(
                        uiState = uiState,
                        onClose = ::close,
                    )
                }
            }
        }
    }

    private fun close() {
        viewModel.handleEvent(WalkingGuideEvent.Close)
    }
}
