package app.booking.edit

import Q0.D_2
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

/**
 * Returns a copy with only vehicleIdToConfirm cleared; other fields keep their values.
 */
fun updateMandatoryIxdeLix(state: BookingEditViewModel.State2) =
    state.copy(vehicleIdToConfirm = null)

fun handlePickupAddressResult(
    data: D_2,
) {
}
