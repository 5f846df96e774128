/*
 * A one-shot callback that reports when the sheet reaches STATE_HIDDEN and then unregisters itself
 * from behavior. Until then it forwards downward slide progress.
 */
package ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class HideOnSettleCallback(
    private val onHidden: (View) -> Unit,
    private val behavior: BottomSheetBehavior<*>,
    private val onSlide: (View, Float) -> Unit,
) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            onHidden(bottomSheet)
            behavior.removeBottomSheetCallback(this)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Convert from [-1, 0] to [0, 1]
        if (slideOffset in -1.0f..0.0f) {
            // For example, -0.25 is passed on as 0.75. Positive offsets, meaning above collapsed,
            // are dropped.
            onSlide.invoke(bottomSheet, slideOffset + 1)
        }
    }
}
