package ui.compose

import androidx.compose.ui.platform.ComposeView

/**
 * The compose view set-ups that screens call by name.
 */
object ComposeViewUtils {
    /** Disposes the composition when the view tree's lifecycle is destroyed. */
    fun disposeOnLifecycleDestroyed(view: ComposeView) = view.disposeOnLifecycleDestroyed()

    /** A full-screen dialog's compose view: disposed with the view tree's lifecycle as well. */
    fun configure(view: ComposeView) = view.disposeOnLifecycleDestroyed()
}
