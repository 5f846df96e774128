/*
 * Renders the green interstitial from the fragment's view model and draws nothing until a UI model
 * is available.
 */
package fr.quarevan.app.ui.module.ordertracking.greeninterstitial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.ordertracking.greeninterstitial.DismissActionLambda
import app.ordertracking.greeninterstitial.GreenInterstitialScreen
import state.collectAsState

@Composable
internal fun GreenInterstitialContent(fragment: OrderTrackingGreenInterstitialFragment) {
    val uiModel by fragment.viewModelLazy.value.uiModel.collectAsState()
    // While uiModel is null the function returns early; it recomposes and draws once the flow
    // emits a model.
    val model = uiModel ?: return

    // Keyed on the fragment, so recompositions reuse the same dismiss lambda instead of building a
    // new one.
    val onButtonClick = remember(fragment) { DismissActionLambda(fragment) }
    GreenInterstitialScreen(model, onButtonClick, null)
}
