/*
 * A slide listener that throws away each view and offset it receives.
 */
package ui.sheet

import android.view.View

class NoOpSlideListener : (View, Float) -> Unit {
    override fun invoke(view: View, offset: Float) {
        // no-op
    }
}
