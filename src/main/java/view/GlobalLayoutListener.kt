package view

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * After every layout pass, sets [state] to Opened while the keyboard is shown over [view], else Closed.
 */
internal class GlobalLayoutListener(
    private val view: View,
    private val state: MutableState<SheetState>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val imeVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        state.value = if (imeVisible) SheetState.Opened else SheetState.Closed
    }
}
