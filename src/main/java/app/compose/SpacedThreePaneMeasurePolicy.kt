/*
 * Measures three children as the left, middle and right panes, then hands the results to
 * SpacedThreePanePlacer. Each side pane may take up to a third of the width that remains after two
 * spacing gaps. The middle is measured last, into whatever width the sides and gaps leave. The
 * placer also gets this MeasureScope so that it can convert spacing to pixels.
 */
package app.compose

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class SpacedThreePaneMeasurePolicy(
    val spacing: Dp
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val totalWidth = constraints.maxWidth
        val horizontalSpacing = spacing.roundToPx()
        // Children are read by index as 0 left, 1 middle and 2 right, which matches the order the
        // content lambda emits them. Example: with maxWidth 1000 and 16px spacing, each side gets
        // (1000 - 32) / 3 = 322.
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
        // This depends on the actual side widths, so it must follow both side measurements. With
        // left 100 and right 200, the result is 1000 - 300 - 32 = 668. It is clamped to zero when
        // the sides and gaps overflow.
        val middleWidth = totalWidth - (leftPlaceable.width + rightPlaceable.width) -
                horizontalSpacing * 2
        val middlePlaceable = measurables[1].measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = maxOf(middleWidth, 0)
            )
        )
        // The layout always reports the full maxWidth. Only widths are overridden, so the incoming
        // height constraints reach every pane unchanged.
        val layoutHeight = maxOf(leftPlaceable.height, middlePlaceable.height, rightPlaceable.height)
        return layout(totalWidth, layoutHeight) {
            SpacedThreePanePlacer(
                leftPlaceable = leftPlaceable,
                layoutHeight = layoutHeight,
                middlePlaceable = middlePlaceable,
                scope = this@measure,
                spacing = spacing,
                rightPlaceable = rightPlaceable,
                totalWidth = totalWidth
            )(this)
        }
    }
}
