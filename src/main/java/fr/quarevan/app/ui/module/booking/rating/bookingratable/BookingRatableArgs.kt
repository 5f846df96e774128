/*
 * Parcelable arguments that carry the id of the booking to rate.
 */
package fr.quarevan.app.ui.module.booking.rating.bookingratable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BookingRatableArgs(
    val bookingId: String,
) : Parcelable
