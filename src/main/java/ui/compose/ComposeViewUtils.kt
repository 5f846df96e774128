package ui.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Ties disposal of the composition to the view tree's lifecycle being destroyed.
 */
fun ComposeView.disposeOnLifecycleDestroyed() {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
}
