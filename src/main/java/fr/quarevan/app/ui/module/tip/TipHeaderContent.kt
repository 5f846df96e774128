/*
 * Renders the tip header from the header field of a loaded content state.
 */
package fr.quarevan.app.ui.module.tip

import androidx.compose.runtime.Composable

@Composable
internal fun TipHeaderContent(
    state: TipUiState.Content
) {
    TipHeader(
        state.header
    )
}
