/*
 * Maps a UI state to a copy whose warnings are the view model's booking warnings minus those whose
 * id equals position. Removal works on a new list made by toMutableList, and null warnings stay
 * null.
 */
package app.ordertracking.callbacks

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState

class RemoveStopPredicate(val viewModel: OrderTrackingViewModel, val position: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = (it as OrderTrackingUiState).copy(
        warnings = viewModel.bookingState.warnings?.toMutableList()?.apply {
            removeIf(MatchPositionPredicate(position))
        },
    )
}
