/*
 * Parcelable result carrying only the identifier of the rated booking.
 */
package app.ui.rating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingRatableResult(
  val bookingId: String,
) : Parcelable
