/*
 * Parcelable outcomes of the booking confirmation, closing or a return trip, so either can be
 * placed in a result Bundle.
 */
package app.bookingconfirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class BookingConfirmationAction : Parcelable {
    @Parcelize
    data object CloseBookingConfirmation : BookingConfirmationAction()

    @Parcelize
    data object MakeReturnTrip : BookingConfirmationAction()
}
