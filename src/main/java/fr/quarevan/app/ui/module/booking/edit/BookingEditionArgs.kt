/*
 * Parcelable arguments naming the booking to edit and an optional vehicle id.
 */
package fr.quarevan.app.ui.module.booking.edit

import android.os.Parcelable
import app.booking2.BookingId
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingEditionArgs(
    val bookingId: BookingId,
    val vehicleIdToConfirm: String?,
) : Parcelable
