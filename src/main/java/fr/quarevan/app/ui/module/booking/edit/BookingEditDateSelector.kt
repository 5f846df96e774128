/*
 * Answers each bare signal from a flow by opening the trip date picker with the current pick-up
 * time and a flag about the departure address.
 */
package fr.quarevan.app.ui.module.booking.edit

import app.booking.edit.ToSearchTripDateAction
import app.booking2.Booking
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateArgs
import kotlinx.coroutines.flow.FlowCollector

internal class BookingEditDateSelector(
        private val editor: BookingEditViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val pickup        = editor.currentState.pickupTime
        val booking       = editor.currentState.booking
        val addrav        = booking?.departureBookingAddress

        val args          = SelectTripDateArgs(
                pickup,
                addrav?.addressType?.let {
                    // True for an airport or train station departure, false for any other address
                    // type, and null when the booking, its departure address or its type is
                    // missing.
                    it == Booking.BookingAddress.AddressType.AIRPORT || it == Booking.BookingAddress.AddressType.TRAIN_STATION
                })
        val selectionNav  = ToSearchTripDateAction(args)

        editor.navigate(selectionNav, null)
    }
}
