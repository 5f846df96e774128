package fr.quarevan.app.ui.module.jalnofen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.dordenix.PointerIndicator

@Composable
fun ScreenContent(
    fragment: JalnoFenFragment,
) {
    val uiState = fragment.mapPointerIndicatorProvider.value
        .uiState
        .collectAsState()
        .value
    // Nothing is drawn while the state is null; collectAsState recomposes on each change.
    uiState?.let {
        PointerIndicator(
            uiState = it
        )
    }
}
