package view

import android.view.View
import V.Y_2

internal class ViewDisposableHandle(
    private val view: View,
    private val listener: GlobalLayoutListener,
) : Y_2 {
    override fun dispose() {
        // Removal needs the same listener instance that was added, or nothing is removed.
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
