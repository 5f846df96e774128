package ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Reacts only to STATE_COLLAPSED. The reporter is invoked before this callback is passed to
 * behavior.removeBottomSheetCallback.
 */
class HideThenRemoveCallback(
    private val callback: () -> Unit,
    private val behavior: BottomSheetBehavior<*>,
): BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            this.callback.invoke()
            this.behavior.removeBottomSheetCallback(this)
        }
    }

    /**
     * Slide events are ignored on purpose.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

}
