/*
 * Turns each booking id and call type into a ConfirmCall intent, the same as CallActionForwarder
 * does.
 */
package fr.quarevan.app.ui.module.ordertracking

import app.booking2.BookingId
import app.booking2.CallType

class CallActionHandler(private val fragment: OrderTrackingFragment) : (BookingId, CallType) -> Unit {
    override fun invoke(id: BookingId, callType: CallType) {
        fragment.viewModel.onIntent(OrderTrackingIntents.ConfirmCall(id, callType))
    }
}
