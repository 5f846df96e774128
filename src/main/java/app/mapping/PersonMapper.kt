/*
 * Maps a booking address to a Place3, returning null when it has no location. Country code and
 * name come from the nullable country, and the unmapped slots are passed null.
 */
package app.mapping

import app.booking2.Booking
import app.booking2.Place3

fun Booking.BookingAddress.toDomain(): Place3? {
    val coordinates = this.location ?: return null
    val countryCode = country?.code
    val countryName = country?.name
    return Place3(
        id,
        coordinates,
        streetNumber,
        street,
        city,
        null,
        postalCode,
        countryCode,
        countryName,
        null,
        label,
        null,
    )
}
