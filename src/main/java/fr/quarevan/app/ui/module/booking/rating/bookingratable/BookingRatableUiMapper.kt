/*
 * Holds the address mapper, resources and the date and time formatters that the rating view model
 * reads to build its display text.
 */
package fr.quarevan.app.ui.module.booking.rating.bookingratable

import android.content.res.Resources
import app.ui.booking.BookingAddressUiMapper
import java.time.format.DateTimeFormatter

class BookingRatableUiMapper(
    val bookingAddressUiMapper: BookingAddressUiMapper,
    val resources: Resources,
    val dateFormatter: DateTimeFormatter,
    val timeFormatter: DateTimeFormatter
)
