/*
 * Handles a one-argument callback by classId. Branch 0 turns a new taxi position, given as a
 * LatLng, into a TaxiMarkerMoved action on the legacy taxi marker view model. Any other value
 * turns a BaseError into an error state on a BookingConfirmationViewModel. Both branches return
 * Unit.
 */
package app.ordertracking.callbacks

import androidx.lifecycle.F_2
import app.bookingconfirmation.BookingConfirmationUiState
import app.bookingconfirmation.BookingConfirmationViewModel
import app.core.BaseError
import app.geo.toLocation
import com.google.android.gms.maps.model.LatLng
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import tracking.MapAction

class OrderTrackingLocationHandler(
    @JvmField val other: F_2, @JvmField val classId: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (classId) {
            0 -> {
                val it = p1 as LatLng
                val fragment = other as OrderTrackingFragment
                fragment.legacyTaxiMarkerViewModel.onAction(MapAction.TaxiMarkerMoved(it.toLocation()))
                return Unit
            }

            else -> {
                val it = p1 as BaseError
                val viewModel = other as BookingConfirmationViewModel
                // The error message is the string resource formatted with args.reference as its
                // argument, so it names the booking.
                viewModel.mutableState.j(
                    null,
                    BookingConfirmationUiState.ErrorState(
                        viewModel.uiMapper.resources.getString(
                            2132017213,
                            viewModel.args.reference
                        )
                    )
                )
                return Unit
            }
        }
    }
}
