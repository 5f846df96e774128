package ui.compose

import androidx.compose.ui.platform.ComposeView
import compose.platform.ViewCompositionStrategy

/**
 * Ties disposal of the composition to the view tree's lifecycle being destroyed.
 */
fun ComposeView.disposeOnLifecycleDestroyed() {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
}
