/*
 * Wraps a (BookingId, CallType) callback so that it sends a ConfirmCall action to the fragment's
 * view model, the same action the fragment's onConfirmation sends.
 */
package fr.quarevan.app.ui.module.booking.detail

import app.booking2.BookingId
import app.booking2.CallType

internal class CallTypeSelectedHandler(private val fragment: BookingDetailFragment) : (BookingId, CallType) -> Unit {
    /**
     * Invoke only while the fragment is attached.
     */
    override fun invoke(id: BookingId, callType: CallType) {
        fragment.viewModel.onAction(
            BookingDetailAction.ConfirmCall(
                id,
                callType
            )
        )
    }
}
