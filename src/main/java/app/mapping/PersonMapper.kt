package app.mapping

import app.booking2.Booking
import app.booking2.Place3

/**
 * An address without coordinates maps to null. The country fields stay null when country is
 * absent.
 */
fun Booking.BookingAddress.toDomain(): Place3? {
    val coordinates = this.coordinates ?: return null
    val countryCode = country?.countryCode
    val countryName = country?.countryName
    return Place3(
        id,
        coordinates,
        name,
        street,
        city,
        region,
        postalCode,
        countryCode,
        countryName,
        null,
        label,
        isPrimary,
    )
}
