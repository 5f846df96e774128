/*
 * updateMandatoryIxdeLix returns a copy of the edit state with vehicleIdToConfirm set to null and
 * leaves the given state unchanged.
 */
package app.booking.edit

import androidx.compose.ui.text.TextLayoutResult
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

fun updateMandatoryIxdeLix(state: BookingEditViewModel.State) =
    state.copy(vehicleIdToConfirm = null)

fun handlePickupAddressResult(
    data: TextLayoutResult,
) {
}
