/*
 * Maps a UI state to a copy whose routePath is an animated taxi route, decoded from the marker's
 * encoded polyline with PolyUtil. A null path throws NullPointerException through the !!
 * assertion.
 */
package app.ordertracking.callbacks

import app.taxi.TaxiState
import com.google.maps.android.PolyUtil
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState

class DecodeRoutePathState(val bookingState: OrderTrackingContract.AnimatedMarker) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = (it as OrderTrackingUiState).copy(
        routePath = TaxiState.AnimatedTaxi(PolyUtil.decode(bookingState.polyline.path!!)),
    )
}
