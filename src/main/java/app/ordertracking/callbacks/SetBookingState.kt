/*
 * State reducer that places a simple taxi at the booking's coordinates, converted to LatLng, with
 * the booking's bearing. Every other UI state field is copied unchanged, and each call yields a
 * new state object.
 */
package app.ordertracking.callbacks

import app.geo2.GeoUtils
import app.taxi.TaxiState
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel

class SetBookingState(private val booking: OrderTrackingContract.BookingHolder) : (OrderTrackingViewModel.OrderTrackingUiState) -> OrderTrackingViewModel.OrderTrackingUiState {

    override fun invoke(uiState: OrderTrackingViewModel.OrderTrackingUiState) =
        uiState.copy(
            taxiState = TaxiState.SimpleTaxi(
                position = GeoUtils.toLatLng(booking.coordinates),
                bearing = booking.bearing
            )
        )
}
