/*
 * Parcelable arguments that identify the confirmed booking by its id and its reference.
 */
package app.bookingconfirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingConfirmationArgs(val bookingId: String, val bookingReference: String) : Parcelable
