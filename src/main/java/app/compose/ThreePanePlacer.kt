/*
 * Places each side pane centered in its own leftWidth column at either edge, and the middle pane
 * centered in the total width. Every pane is also centered vertically. placeRelative mirrors the x
 * positions for right-to-left layouts.
 */
package app.compose

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class ThreePanePlacer(
    val leftPlaceable: Placeable,
    val leftWidth: Int,
    val layoutHeight: Int,
    val middlePlaceable: Placeable,
    val totalWidth: Int,
    val rightPlaceable: Placeable
) : (PlacementScope) -> Unit {

    override operator fun invoke(scope: PlacementScope) {
        with(scope) {
            // Example: leftWidth 200 and a left pane 100 wide give x = 50. The wider side pane
            // always gets x = 0 within its column.
            leftPlaceable.placeRelative(
                x = (leftWidth - leftPlaceable.width) / 2,
                y = (layoutHeight - leftPlaceable.height) / 2
            )
            // With totalWidth 1000 and a middle 568 wide, x = 216, which is one 16px gap after the
            // 200 column.
            middlePlaceable.placeRelative(
                x = (totalWidth - middlePlaceable.width) / 2,
                y = (layoutHeight - middlePlaceable.height) / 2
            )
            // The right column starts at totalWidth - leftWidth, here 800. The pane is then
            // centered inside that column the same way as the left pane.
            rightPlaceable.placeRelative(
                x = totalWidth - leftWidth + (leftWidth - rightPlaceable.width) / 2,
                y = (layoutHeight - rightPlaceable.height) / 2
            )
        }
    }
}
