/*
 * Composable wrapper that draws a dialog UI state with renderContent and passes the fragment's
 * doAction and doActionForResult in as its two action callbacks.
 */
package fr.quarevan.app.ui.module.g7connect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.service.ui.UiState
import dialog.renderContent

internal class G7ConnectDialogContent(
    private val dialogState: UiState.Dialog,
    private val fragment: G7ConnectFragment,

    ) {

    @Composable
    operator fun invoke() {
        // Keying remember on fragment keeps the same bound references across recompositions while
        // the fragment stays the same.
        val onFragmentAction = remember(fragment) { fragment::doAction }
        val onSecondaryFragmentAction = remember(fragment) { fragment::doActionForResult }


        renderContent(dialogState, onFragmentAction, onSecondaryFragmentAction, null)

    }
}
