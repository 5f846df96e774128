/*
 * Carries a BookingsMode as a parcelable navigation argument.
 */
package fr.quarevan.app.ui.module.booking.bookings

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BookingsArgs(val mode: BookingsMode) : Parcelable
