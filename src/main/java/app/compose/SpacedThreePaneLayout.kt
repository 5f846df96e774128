/*
 * Puts three composable slots into one Layout whose measure policy keeps the side panes against
 * the edges and gives the middle the width that is left over.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp

@Composable
fun SpacedThreePaneLayout(
    leftContent: @Composable () -> Unit,
    mainContent: @Composable () -> Unit,
    rightContent: @Composable () -> Unit,
    spacing: Dp,
    modifier: Modifier = Modifier
) {
    // Keyed on spacing, so a new policy is built only when the gap changes and is reused on every
    // other recomposition.
    val measurePolicy = remember(spacing) { SpacedThreePaneMeasurePolicy(spacing) }
    Layout(
        content = {
            leftContent()
            mainContent()
            rightContent()
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
