package fr.quarevan.app.ui.module.booking.edit

import app.booking.edit.EditStateReset
import app.booking.edit.EditStateSetOptions
import app.booking2.BookingInfo

internal suspend fun BookingEditViewModel.bookingEditOptionsLoader(it: BookingInfo) {
    val detail = it.bookingDetail
    val partner = it.partner
    val available = fetchAvailableVehicles(detail)
    updateState(currentState, true, EditStateSetOptions(detail, partner, available))
    // This reads currentState again, so the reset applies on top of the options just set.
    updateState(currentState, false, EditStateReset())
}
