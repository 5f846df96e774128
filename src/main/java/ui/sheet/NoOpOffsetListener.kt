/*
 * Takes a view and a float offset and does nothing with either.
 */
package ui.sheet

import android.view.View

class NoOpOffsetListener : (View, Float) -> Unit {
    override fun invoke(view: View, offset: Float) {
        // no-op
    }
}
