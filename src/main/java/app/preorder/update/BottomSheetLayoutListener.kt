/*
 * After the bottom sheet view's layout, this reports the view's measured height and width, in Dp,
 * to the home state orchestrator as a visible bottom-sheet state. It reports at once if the sheet
 * is already collapsed, otherwise when it later collapses.
 */
package app.preorder.update

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import app.home.state.HomeStateViewModel
import ui.sheet.HideThenRemoveCallback
import units.Dp

class BottomSheetLayoutListener(
    private val fragment: PreOrderOverlayFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // The listener removes itself first, so the size is reported for one layout pass only and
        // later layout changes are ignored.
        view.removeOnLayoutChangeListener(this)
        val behavior = BottomSheetBehavior.from<View>(fragment.binding.bottomSheet)
        // The view's size is read when the lambda runs, so a deferred call reports the size at
        // collapse time rather than at layout time.
        val onCollapsed = {
            fragment.homeStateOrchestrator.updateBottomSheetState(
                HomeStateViewModel.BottomSheetAttributes.BottomSheetState.VisibleState(Dp(view.measuredHeight), Dp(view.measuredWidth)),
            )
        }
        val callback = HideThenRemoveCallback(onCollapsed, behavior)
        // Report the measured size right away if already collapsed, otherwise once the sheet collapses
        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            onCollapsed()
        } else {
            behavior.addBottomSheetCallback(callback)
        }
    }
}
