/*
 * Reads the view model's UI state during composition and, once it holds a favorite action, draws
 * that action inside AppTheme through HomeActionContent.
 */
package fr.quarevan.app.ui.module.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ui.theme.AppTheme2 as AppTheme

internal class HomeScaffoldContent(
    private val fragment: HomeFragment,
) {
    @Composable
    operator fun invoke() {
        // Current UI state of the view model, read as compose state
        val action =
            e0.d_2
                .a(fragment.viewModel.uiState, currentComposer)
                .value
                ?.favoriteAction
                ?: return
        // If the state or its favoriteAction is null, the early return leaves this composition
        // empty, and a later state value can recompose it to show the button.
        AppTheme {
            HomeActionContent(content = action, fragment = fragment).invoke()
        }
    }
}
