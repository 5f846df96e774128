/*
 * Measures the left, middle and right children by index, then passes them to ThreePanePlacer. Each
 * side may take up to a third of the width left after two gaps. Both sides then reserve the width
 * of the wider one. The middle is measured into the width remaining between the two reserved
 * columns and their gaps, which keeps it symmetric around the center.
 */
package app.compose

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class ThreePaneMeasurePolicy(
    val spacing: Dp
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val totalWidth = constraints.maxWidth
        val horizontalSpacing = spacing.roundToPx()
        // Example: with maxWidth 1000 and 16px spacing, each side may take up to (1000 - 32) / 3 =
        // 322.
        val availableWidth = (totalWidth - horizontalSpacing * 2) / measurables.size
        val leftPlaceable = measurables[0].measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = maxOf(availableWidth, 0)
            )
        )
        val rightPlaceable = measurables[2].measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = maxOf(availableWidth, 0)
            )
        )
        // Both side panes get the width of the wider one so the middle stays centered
        val leftWidth = maxOf(leftPlaceable.width, rightPlaceable.width)
        // With left 100 and right 200, leftWidth is 200, so the middle gets 1000 - (16 + 200) * 2
        // = 568. The result is clamped to zero when the columns and gaps overflow.
        val middleWidth = totalWidth - (horizontalSpacing + leftWidth) * 2
        val middlePlaceable = measurables[1].measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = maxOf(middleWidth, 0)
            )
        )
        // The layout always reports the full maxWidth, along with the height of the tallest pane.
        val layoutHeight = maxOf(leftPlaceable.height, middlePlaceable.height, rightPlaceable.height)
        return layout(totalWidth, layoutHeight) {
            ThreePanePlacer(
                leftPlaceable = leftPlaceable,
                leftWidth = leftWidth,
                layoutHeight = layoutHeight,
                middlePlaceable = middlePlaceable,
                totalWidth = totalWidth,
                rightPlaceable = rightPlaceable
            )(this)
        }
    }
}
