package view

import android.view.View
import androidx.compose.runtime.MutableState
import V.Z_2

/**
 * Adds a global layout listener to [view] and returns a handle that removes it again.
 */
internal class ViewDisposableEffect(
    private val view: View,
    private val state: MutableState,
) : (Z_2) -> ViewDisposableHandle {
    override fun invoke(disposableEffectScope: Z_2): ViewDisposableHandle {
        val listener =
            GlobalLayoutListener(
                view,
                state,
            )
        // The listener stays registered until the returned handle is disposed; dropping the handle
        // leaves it attached.
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return ViewDisposableHandle(view, listener)
    }
}
