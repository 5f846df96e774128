/*
 * Kind 0 maps a UI state to a copy with no item. Any other kind wraps the argument, cast to
 * S6.p_2, in W.
 */
package app.ordertracking.callbacks

import com.google.maps.android.compose.W
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState

class ResetStateOrMarker(val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> (it as OrderTrackingUiState).copy(
            item = null,
        )
        else -> W(it as S6.p_2)
    }
}
