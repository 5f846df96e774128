/*
 * Parcelable argument holding the booking id that BookingDetailFragment reads from its "args"
 * bundle entry.
 */
package fr.quarevan.app.ui.module.booking.detail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BookingDetailArgs(
    val bookingId: String
) : Parcelable
