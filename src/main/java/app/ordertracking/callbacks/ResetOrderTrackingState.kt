/*
 * Maps a UI state to a copy with no item shown and every other field unchanged.
 */
package app.ordertracking.callbacks

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState

class ResetOrderTrackingState : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = (it as OrderTrackingUiState).copy(
        item = null,
    )
}
