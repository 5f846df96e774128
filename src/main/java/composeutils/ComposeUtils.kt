package composeutils

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/** Disposes the composition with the view tree's lifecycle owner (the fragment's view). */
fun ComposeView.disposeOnViewTreeLifecycleDestroyed() =
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
