/*
 * Parcelable arguments for the booking rating screen: the page URL and booking identifier.
 */
package fr.quarevan.app.ui.module.booking.rating

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateBookingArgs(val url: String, val bookingIdentifier: String) : Parcelable
