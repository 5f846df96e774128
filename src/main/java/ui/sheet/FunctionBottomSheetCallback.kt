/*
 * Turns two plain functions into a BottomSheetCallback. Each slide event and each state event from
 * the behavior is passed unchanged, with the same view and value, to the matching function.
 */
package ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FunctionBottomSheetCallback(
    private val onStateChanged: (View, Int) -> Unit,
    private val onSlide: (View, Float) -> Unit,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        onSlide.invoke(bottomSheet, slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        onStateChanged.invoke(bottomSheet, newState)
    }
}
