/*
 * Compose effect result that detaches the listener from the view's ViewTreeObserver when the
 * effect is disposed.
 */
package view

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

internal class ViewDisposableHandle(
    private val view: View,
    private val listener: GlobalLayoutListener,
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
