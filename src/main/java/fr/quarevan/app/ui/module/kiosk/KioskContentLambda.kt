/*
 * Composable body of the kiosk screen. It collects the view model's state and UI state flows and
 * passes them, with callbacks, to KioskScreen. Each callback turns a user gesture into a
 * KioskAction sent to the view model, a tab selection, or a back press on the host activity.
 */
package fr.quarevan.app.ui.module.kiosk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

internal class KioskContentLambda(private val fragment: KioskFragment) {
    @Composable
    operator fun invoke() {
        val viewModel = fragment.viewModel
        // collectAsState recomposes this function each time either flow emits a new value.
        val state = viewModel.state.collectAsState().value
        val uiState = viewModel.uiState.collectAsState().value
        // Each callback is remembered with the fragment as key, so the same lambda instance
        // survives recompositions. The page index maps as follows: 0 selects the home tab, and any
        // other index selects history.
        KioskScreen(
            topBarUiState = state,
            uiState = uiState,
            read = remember(fragment) { { viewModel.emitUiEvent(KioskAction.ReadAction(it.id)) } },
            onItemClick = remember(fragment) { { viewModel.emitUiEvent(KioskAction.DownloadAction(it)) } },
            onHistoryItemClick = remember(fragment) { { viewModel.emitUiEvent(KioskAction.ReadPressTitleAction(it.id)) } },
            onDeleteConfirm = remember(fragment) { { viewModel.emitUiEvent(KioskAction.DeletePressTitleAction(it.id)) } },
            onBackPress = remember(fragment) { { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() } },
            onPageChange = remember(fragment) { { viewModel.selectTab(if (it == 0) KioskTab.KioskHomeTab else KioskTab.HistoryTab) } },
        )
    }
}
