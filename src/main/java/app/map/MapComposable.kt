/*
 * Wraps the given content in a collapsible sheet titled "Map compose".
 */
package app.map

import androidx.compose.runtime.Composable
import app.ui.composables.CollapsibleSheet

class MapComposable(
    private val onMapCompose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        CollapsibleSheet(
            title = "Map compose",
            content = onMapCompose,
        )
    }
}
