/*
 * Renders support content for a given state: a loading indicator while loading, otherwise the list
 * of cells, whose clicks go to the callback held since construction.
 */
package fr.quarevan.app.ui.module.support

import androidx.compose.runtime.Composable
import app.ui.support.SupportType
import support.SupportCellList
import ui.components.LoadingIndicator
import androidx.compose.animation.AnimatedVisibilityScope

class SupportContentAnimation(
    private val onItemClick: (SupportType) -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, contentState: SupportUiState) {
        // The when needs no else because SupportUiState is sealed, so adding a new state forces a
        // branch here; the operator lets an instance be called like a composable function.
        when (contentState) {
            SupportUiState.LoadingState -> LoadingIndicator()
            is SupportUiState.ContentState -> {
                SupportCellList(
                    supportCells = contentState.supportCells,
                    onItemClick = onItemClick,
                )
            }
        }
    }
}
