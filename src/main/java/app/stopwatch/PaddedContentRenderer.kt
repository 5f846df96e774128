/*
 * Holds a modifier from construction and, when invoked, renders Content with the caller's padding
 * added to that modifier.
 */
package app.stopwatch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PaddedContentRenderer(
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding is chained after the stored modifier rather than replacing it.
        Content(modifier = modifier.padding(paddingValues))
    }
}
