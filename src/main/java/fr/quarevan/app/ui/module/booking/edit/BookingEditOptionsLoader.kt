/*
 * Stores the loaded booking, its partner and the vehicles its detail allows, then clears the edits
 * so editing starts from the saved booking.
 */
package fr.quarevan.app.ui.module.booking.edit

import app.booking2.Booking
import app.booking2.BookingInfo

internal suspend fun BookingEditViewModel.bookingEditOptionsLoader(it: BookingInfo) {
    val detail = it.bookingDetail
    val partner = it.partner
    val available = fetchAvailableVehicles(detail)
    updateState(currentState, true) { it.copy(booking = detail.booking, partner = partner, availableVehicles = available) }
    updateState(currentState, false) { it.copy(editedProperties = Booking.BookingDetailInput()) }
}
