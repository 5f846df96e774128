package fr.quarevan.app.ui.module.home

import androidx.lifecycle.lifecycleScope
import app.home.navigateToTutorial
import kotlinx.coroutines.launch

/**
 * Handles the home view model's one-shot events: each one means the start-up tutorial section has
 * changed, so the tutorial is opened when it should be shown.
 */
internal object HomeEvents {
    fun handleNavigation(viewModel: HomeViewModel, fragment: HomeFragment, event: Unit) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateToTutorial()
        }
    }
}
