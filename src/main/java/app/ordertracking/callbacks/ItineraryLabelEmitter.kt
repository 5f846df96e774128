/*
 * Pushes the tracking event detail's value, converted with toString, into the view model's label
 * flow on each emit call.
 */
package app.ordertracking.callbacks

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel
import usecase.BookingResponse

class ItineraryLabelEmitter(
    private val orderTrackingViewModel: OrderTrackingViewModel,
    private val event: BookingResponse.Tracking.Event.Detail
) {

    suspend fun emit() {
        orderTrackingViewModel.labelFlow.emit(event.value.toString())
    }
}
