/*
 * Lets callers that pass the panes, spacing, modifier, composer and flag values as plain arguments
 * reach the Composable ThreePaneLayout. The changed and default values are accepted but not passed
 * on, and a null modifier becomes the empty Modifier.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** [ThreePaneLayout] as compiled code calls it, with compiled lambdas for its panes. */
fun ThreePaneLayout(
    leftContent: d0.a_2, mainContent: d0.a_2, rightContent: d0.a_2, spacing: Dp, modifier: Modifier?,
    composer: V.o_2, changed: Int, default: Int,
) = bf.composeIn(composer) {
    @Suppress("UNCHECKED_CAST")
    ThreePaneLayout(
        d0.a_2.real(leftContent) as @Composable () -> Unit,
        d0.a_2.real(mainContent) as @Composable () -> Unit,
        d0.a_2.real(rightContent) as @Composable () -> Unit,
        spacing,
        modifier ?: Modifier,
    )
}
