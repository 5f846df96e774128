/*
 * Each time the sheet reaches STATE_EXPANDED, moves it to targetState. It never unregisters
 * itself, so every later expansion makes the same change again.
 */
package ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StateRestoreCallback(
    private val behavior: BottomSheetBehavior<*>,
    private val targetState: Int,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // Apply the target value once the sheet is expanded
            behavior.setState(targetState)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // No-op
    }
}
