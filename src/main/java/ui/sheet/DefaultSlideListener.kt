/*
 * A slide listener that ignores every view and offset it is given.
 */
package ui.sheet

import android.view.View

class DefaultSlideListener : (View, Float) -> Unit {
    override fun invoke(view: View, offset: Float) {
        // no-op
    }
}
