/*
 * Draws the pointer indicator from the indicator view model's LiveData state and draws nothing
 * until the first value arrives.
 */
package fr.quarevan.app.ui.module.jalnofen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.dordenix.PointerIndicator

@Composable
fun ScreenContent(
    fragment: JalnoFenFragment,
) {
    val uiState = fragment.mapPointerIndicatorViewModel
        .uiState
        .observeAsState()
        .value
    uiState?.let {
        PointerIndicator(
            uiModel = it
        )
    }
}
