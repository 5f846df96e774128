/*
 * Turns a booking id and call type into a ConfirmCall intent sent to the fragment's view model.
 */
package fr.quarevan.app.ui.module.ordertracking

import app.booking2.BookingId
import app.booking2.CallType

class CallActionForwarder(private val fragment: OrderTrackingFragment) : (BookingId, CallType) -> Unit {
    override fun invoke(id: BookingId, callType: CallType) {
        fragment.viewModel.onIntent(OrderTrackingIntents.ConfirmCall(id, callType))
    }
}
