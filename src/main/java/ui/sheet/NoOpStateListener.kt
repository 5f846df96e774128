/*
 * A state listener that ignores every view and state; it is addBottomSheetCallback's default
 * onStateChanged.
 */
package ui.sheet

import android.view.View

class NoOpStateListener : (View, Int) -> Unit {
    override fun invoke(view: View, state: Int) {
        // no-op
    }
}
