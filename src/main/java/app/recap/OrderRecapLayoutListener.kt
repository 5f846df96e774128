/*
 * Sizes the order recap bottom sheet once its view has been laid out. On the first layout change
 * it unregisters itself and sums the heights of the travel flag, the scaled overlap, the address
 * view and the visible price estimates. It uses the rounded sum both as the peek height and in the
 * visible state sent to the home state view model, then swaps in a new offset listener.
 */
package app.recap

import android.view.View
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapLayoutState
import app.home.state.HomeStateViewModel.BottomSheetAttributes.BottomSheetState.VisibleState
import numbers.round
import sheet.addBottomSheetCallback
import views.visibleHeight

class OrderRecapLayoutListener(
    val fragment: OrderRecapFragment,
    val layoutState: RecapLayoutState
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes the measurement run once; without it every later relayout
        // would recompute the height and register another callback.
        v.removeOnLayoutChangeListener(this)
        with(fragment) {
            val travelFlagHeight = binding.travelFlag.height
            // The overlap factor scales the pixel size, so the sum can be fractional, hence the
            // round() calls below: for example, 0.5 × 40 px adds 20 px.
            val travelCardRest = layoutState.overlapFactor * resources.getDimensionPixelSize(R.dimen.recap_summary_overlap)
            val addressViewHeight = binding.addressView.height
            val fromPriceEstimatesHeight = binding.priceEstimates.priceContainer.visibleHeight
            val totalHeight = travelFlagHeight +
                    travelCardRest +
                    addressViewHeight +
                    fromPriceEstimatesHeight

            bottomSheetBehavior.peekHeight = totalHeight.round()
            homeStateOrchestratorViewModel.updateBottomSheetState(
                VisibleState(
                    totalHeight.round(),
                    binding.travelFlag.width,
                )
            )
            // Replace the previously registered bottom sheet callback
            errorDispatcher?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
            // The returned callback is kept in errorDispatcher so that the next pass can remove
            // it.
            errorDispatcher = bottomSheetBehavior.addBottomSheetCallback(
                RecapSheetOffsetListener(this, travelFlagHeight)
            )
        }
    }
}
