/*
 * Turns one untyped callback into one of two actions fixed at construction: kind 0 sends the
 * booking to the fragment's view model as a view event, and any other kind stores the position in
 * a Compose state.
 */
package app.booking.ui

import androidx.compose.runtime.MutableState
import app.booking2.Booking
import app.location2.DefaultLocation
import com.google.android.gms.maps.model.LatLng
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.bookings.BookingsUiState

class BookingsBookingActionHandler(
    private val target: Any,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // kind selects both the type of target and the action taken on it.
        when (kind) {
            0 -> {
                // A value or target of the wrong type fails here with a ClassCastException.
                val booking = value as Booking
                (target as BookingsFragment).viewModel().onEvent(BookingsUiState.ViewBooking(booking))
            }
            else -> {
                val latLng = value as LatLng
                val defaultLocation: LatLng = DefaultLocation
                (target as MutableState<LatLng>).value = latLng
            }
        }
    }
}
