/*
 * Resolves pick-up coordinates for a booking and, when they exist, replaces the map view model's
 * tracking job with one that follows them.
 */
package app.ordertracking.callbacks

import androidx.lifecycle.viewModelScope
import app.booking2.BookingDetail
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel
import kotlinx.coroutines.launch
import tracking.BookingTrackingCoroutine

class PickUpCoordinatesCollector(
    private val booking: BookingDetail,
    private val orderTrackingViewModel: OrderTrackingViewModel
) {
    suspend fun collect() {
        // A null result leaves the current tracking job running untouched.
        orderTrackingViewModel.resolvePickUpCoordinates(booking)?.let { tripCoordinates ->
            val mapViewModel = orderTrackingViewModel.taxiViewModel

            // Restart the map tracking job for the new pick-up coordinates
            mapViewModel.mapController?.cancel()
            // The job is kept in mapController so that the next call can cancel it first, and it
            // is scoped to the map view model.
            mapViewModel.mapController = mapViewModel.viewModelScope.launch(
                block = BookingTrackingCoroutine(booking.booking, mapViewModel, tripCoordinates)
            )
        }
    }
}
