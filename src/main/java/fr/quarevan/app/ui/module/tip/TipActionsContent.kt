/*
 * Renders the tip distribution view by passing a loaded content state straight through.
 */
package fr.quarevan.app.ui.module.tip

import androidx.compose.runtime.Composable

@Composable
internal fun TipActionsContent(
    state: TipUiState.Content
) {
    TipDistributionContent(
        state = state
    )
}
