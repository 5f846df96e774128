/*
 * Kind 0 maps a UI state to a copy with pickupDetails set to true. Any other kind wraps the
 * argument, cast to S6.p_2, in Y.
 */
package app.ordertracking.callbacks

import com.google.maps.android.compose.Y
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState

class ResetStateOrMarkerSelection(val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> (it as OrderTrackingUiState).copy(pickupDetails = true)
        else -> Y(it as S6.p_2)
    }
}
