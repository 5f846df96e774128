package ui.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Ties disposal of the composition to the view tree's lifecycle being destroyed.
 */
fun ComposeView.disposeOnLifecycleDestroyed() {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
}

/** setContent as compiled code calls it, with a compiled lambda. */
@Suppress("UNCHECKED_CAST")
fun ComposeView.setContent(content: d0.a_2) = setContent(d0.a_2.real(content) as @androidx.compose.runtime.Composable () -> Unit)
