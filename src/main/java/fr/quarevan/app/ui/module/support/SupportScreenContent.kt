/*
 * Bridges the fragment to the Compose screen: it observes the view model's state, builds the item
 * action handler once, and wires back presses to the activity.
 */
package fr.quarevan.app.ui.module.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import support.SupportItemActionHandler
import support.SupportScreen

@Composable
fun SupportScreenContent(fragment: SupportFragment, composeView: ComposeView) {
    // LoadingState is only the value shown until the LiveData delivers; the view model sets a
    // value in init, so its current state arrives on first observation.
    val contentSate = fragment.viewModel.uiState.observeAsState(SupportUiState.LoadingState).value

    // Keyed on fragment and view so recompositions reuse the same handler.
    val itemActionHandler = remember(fragment, composeView) {
        SupportItemActionHandler(
            fragment = fragment,
            composeView = composeView,
        )
    }
    val activity = fragment.requireActivity()
    // The bound onBackPressed reference is remembered per activity so the callback passed to
    // SupportScreen keeps the same identity across recompositions.
    SupportScreen(
        contentSate,
        Modifier,
        itemActionHandler,
        remember(activity) { activity::onBackPressed },
    )
}
