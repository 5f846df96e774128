/*
 * Parcelable arguments that carry the page URL and booking identifier into the rate-booking
 * dialog.
 */
package fr.quarevan.app.ui.module.booking.rating.ratebooking

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
internal data class RateBookingArgs(
    val url: String,
    val bookingIdentifier: String
) : Parcelable
