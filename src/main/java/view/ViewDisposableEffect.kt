package view

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectScope

/**
 * Adds a global layout listener to [view] and returns a handle that removes it again.
 */
internal class ViewDisposableEffect(
    private val view: View,
    private val state: MutableState<SheetState>,
) : (DisposableEffectScope) -> ViewDisposableHandle {
    override fun invoke(disposableEffectScope: DisposableEffectScope): ViewDisposableHandle {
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
