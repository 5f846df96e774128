/*
 * Draws the map pointer indicator from the state in the fragment's mapPointerIndicatorViewModel,
 * and sends its left-icon and subtitle taps back to that same view model as actions.
 */
package fr.quarevan.app.ui.module.home.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.dordenix.PointerIndicator
import app.dordenix.PointerIndicatorAction

internal class HomeMapContent(
    private val fragment: HomeMapFragment,
) {

    @Composable
    operator fun invoke() {
        // While the collected state is null, this returns early and draws nothing until a value
        // arrives.
        val uiState =
            fragment.mapPointerIndicatorViewModel.uiState.collectAsState().value ?: return

        PointerIndicator(

            onLeftIconClicked = remember(fragment) {
                { fragment.mapPointerIndicatorViewModel.onAction(PointerIndicatorAction.OnLeftIconClicked) }
            },
            onSubtitleClicked = remember(fragment) {
                { fragment.mapPointerIndicatorViewModel.onAction(PointerIndicatorAction.OnSubtitleClicked) }
            },
            uiState = uiState,
        )
    }
}
