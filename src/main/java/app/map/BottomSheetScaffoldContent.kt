/*
 * Adapts the three callbacks into content that runs in a ColumnScope and draws the zoom sheet.
 */
package app.map

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class BottomSheetScaffoldContent(
    private val onZoom: () -> Unit,
    private val onPosition: () -> Unit,
    private val onArea: () -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        app.map.BottomSheetHost.composeZoomSheet(
            onZoom = { onZoom() },
            onPosition = { onPosition() },
            onArea = { onArea() }
        )
    }
}
