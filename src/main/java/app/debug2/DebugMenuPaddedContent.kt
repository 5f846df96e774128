/*
 * Adapts the home content into a composable that takes padding values, for slots that hand their
 * content a PaddingValues.
 */
package app.debug2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DebugMenuPaddedContent(
    private val state: DebugConfigurationUiModel,
    private val actions: DebugConfigurationActions,
    private val modifier: Modifier,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The padding is appended to the caller's modifier on each composition, so any modifiers
        // the caller set are kept.
        HomeContent(
            uiState = state,
            actions = actions,
            modifier = modifier.padding(paddingValues),
        )
    }
}
