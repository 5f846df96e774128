package fr.quarevan.app.ui.module.home.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.dordenix.PointerIndicator

/**
 * The pointer at the centre of the home map (the pick-up), with the label its view model holds.
 */
@Composable
internal fun HomeMapPointerIndicator(fragment: HomeMapFragment) {
    val uiModel = fragment.pointerIndicatorViewModel.uiState.observeAsState().value ?: return
    PointerIndicator(uiModel = uiModel)
}
