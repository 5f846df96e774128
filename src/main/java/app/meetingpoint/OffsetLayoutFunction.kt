package app.meetingpoint

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Used as a layout block so the child can grow past the parent's width by offsetDp on each side.
 */
internal class OffsetLayoutFunction(
    val offsetDp: Float,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Converted with the current density. For example, 16dp at density 2 gives 32px, which
        // adds 64px to maxWidth.
        val offset = with(measureScope) { offsetDp.dp.toPx() }.toInt()

        // Widen the maximum width by the offset on both sides
        val placeable = measurable.measure(
            constraints.copy(
                maxWidth = if (constraints.hasBoundedWidth) {
                    constraints.maxWidth + 2 * offset
                } else {
                    constraints.maxWidth
                }
            )
        )

        // Set the size of the layout as the size of the Composable modifier
        return measureScope.layout(
            placeable.width,
            placeable.height,
        ) {
            // The child is placed at the origin, so any extra width extends only to the right.
            placeable.place(0, 0)
        }
    }
}
