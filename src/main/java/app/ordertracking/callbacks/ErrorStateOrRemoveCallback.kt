/*
 * Kind 0 maps a UI state to a copy whose text item is the view model's error mapper message for a
 * Throwable payload. Any other kind passes the payload to removeCallbacks on the owner's c field.
 */
package app.ordertracking.callbacks

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState

class ErrorStateOrRemoveCallback(val kind: Int, val owner: Any, val payload: Any) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> (it as OrderTrackingUiState).copy(
            item = OrderTrackingContract.OrderTrackingItem.Text(((owner as OrderTrackingViewModel).errorMapper.toMessage(payload as Throwable))),
        )
        else -> {
            (owner as Qi.e_2).c.removeCallbacks(payload as Qi.d_2)
            // Returns Unit so that this branch still yields a value of the shared result type.
            Unit
        }
    }
}
