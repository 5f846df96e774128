/*
 * Places the three measured panes: the left at the start edge, the middle one spacing gap after
 * it, and the right flush with the end edge. Each pane is centered vertically within the layout
 * height.
 */
package app.compose

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Dp

class SpacedThreePanePlacer(
    val leftPlaceable: Placeable,
    val layoutHeight: Int,
    val middlePlaceable: Placeable,
    val scope: MeasureScope,
    val spacing: Dp,
    val rightPlaceable: Placeable,
    val totalWidth: Int
) : (PlacementScope) -> Unit {

    /**
     * The parameter scope shadows the MeasureScope field of the same name. That is why the field
     * is reached through this@SpacedThreePanePlacer to convert spacing to pixels.
     */
    override operator fun invoke(scope: PlacementScope) {
        with(scope) {
            // The tallest pane lands at y = 0, and shorter panes are offset by half the
            // difference. placeRelative mirrors x in right-to-left layouts, so start and end swap
            // sides.
            leftPlaceable.placeRelative(
                x = 0,
                y = (layoutHeight - leftPlaceable.height) / 2
            )
            middlePlaceable.placeRelative(
                x = leftPlaceable.width + this@SpacedThreePanePlacer.scope.run { spacing.roundToPx() },
                y = (layoutHeight - middlePlaceable.height) / 2
            )
            rightPlaceable.placeRelative(
                x = totalWidth - rightPlaceable.width,
                y = (layoutHeight - rightPlaceable.height) / 2
            )
        }
    }
}
