/*
 * Applies one change by kind. Kind 0 stores a first name in Compose state and forwards it. Kind 1
 * applies a cart and a selection to the recap view model. Any other kind refreshes a vehicle
 * comparison list and scrolls to a focused vehicle. Target and extra are cast unchecked to what
 * each kind expects.
 */
package app.profile

import androidx.recyclerview.widget.RecyclerView
import app.booking2.OrderCart
import app.comparison.VehicleComparisonSheet
import app.comparison.VehicleComparisonUiModel
import androidx.compose.runtime.MutableState
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapState
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import scroll.CenteredSmoothScroller

internal class MultiFieldChangeHandler(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val firstName = value as String
                (target as MutableState<String>).value = firstName
                (extra as (String) -> Unit).invoke(firstName)
            }
            1 -> {
                value as OrderCart
                val viewModel = target as RecapViewModel
                viewModel.updateCart(value as OrderCart)
                viewModel.setSelection(
                    (extra as RecapState.Selection).value,
                )
                // Copies the current state after updateCart and setSelection have run, so only
                // pendingSelection is cleared on top of their changes.
                viewModel.state = viewModel.state.copy(pendingSelection = null)
            }
            else -> {
                val view = value as RecyclerView
                val data = target as VehicleComparisonUiModel?
                val comparisonSheet = extra as VehicleComparisonSheet
                // A null model or a null vehicle list leaves the adapter's current list in place.
                data?.vehicles?.also { comparisonSheet.vehicleAdapter.submitList(it) }
                if (data != null) {
                    // The focus event gives its id only once, so calling again with the same model
                    // does not scroll again.
                    data.focusOnVehicle?.getContentIfNotHandled()
                        ?.also { id ->
                            val index = data.vehicles.indexOfFirst { it.id == id }
                            // indexOfFirst returns -1 when no vehicle has that id, and then no
                            // scroll starts.
                            if (index >= 0) {
                                val smoothScroller =
                                    CenteredSmoothScroller(view.context)
                                smoothScroller.targetPosition = index
                                // If secondaryList has no layout manager, the safe call skips the
                                // scroll.
                                comparisonSheet.binding.secondaryList.layoutManager
                                    ?.startSmoothScroll(smoothScroller)
                            }
                        }
                }
            }
        }
    }
}
