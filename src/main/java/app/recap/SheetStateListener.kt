/*
 * Reacts to bottom-sheet state changes in OrderRecapFragment: the mask follows whether the sheet
 * is expanded, and reaching expanded or collapsed reports an event to the view model.
 */
package app.recap

import android.view.View
import app.ui.insets.hideKeyboard
import app.ui.insets.setVisibleAnimated
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent

class SheetStateListener(private val fragment: OrderRecapFragment) : (View, Int) -> Unit {

    override fun invoke(bottomSheet: View, newState: Int) {
        // Every state other than STATE_EXPANDED, including dragging and settling, hides the mask;
        // a drag starting from expanded, for example, hides it before any collapse event is sent.
        when (newState == STATE_EXPANDED) {
            true -> fragment.binding.vehicleBottomSheetMask.setVisibleAnimated(true)
            false -> fragment.binding.vehicleBottomSheetMask.setVisibleAnimated(false)
        }

        when (newState) {
            STATE_EXPANDED -> {
                fragment.viewModel.onEvent(RecapEvent.OnAllVehiclesExpanded)
                hideKeyboard(fragment.binding.referenceEdit)
            }

            STATE_COLLAPSED -> {
                fragment.viewModel.onEvent(RecapEvent.OnVehiclesCollapsed)
            }

            else -> Unit
        }
    }

}
