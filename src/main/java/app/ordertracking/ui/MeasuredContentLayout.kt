/*
 * Lays out content through a SubcomposeLayout whose SheetSubcomposeMeasurePolicy gets a separately
 * measured composable, the main content, an alignment and the layout direction.
 */
package app.ordertracking.ui

import I0.P0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

object MeasuredContentLayout {
    @JvmStatic
    @Composable
    internal fun layout(
        measuredContent: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        alignment: i0.c_2 = i0.c_2.a_2.h,
        content: @Composable () -> Unit
    ) {
        val layoutDirection = P0_2.l_3.current
        // The policy is rebuilt only when one of these four keys changes, so passing a new lambda
        // instance for either content builds a new policy.
        val measurePolicy = remember(measuredContent, content, alignment, layoutDirection) {
            SheetSubcomposeMeasurePolicy(
                measureContent = measuredContent,
                content = content,
                alignment = alignment,
                layoutDirection = layoutDirection
            )
        }
        // All measuring and placing is left to the remembered policy.
        SubcomposeLayout(
            modifier = modifier,
            measurePolicy = measurePolicy
        )
    }
}
