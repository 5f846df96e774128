/*
 * Converts a REST booking address into the domain booking address, copying its text fields,
 * wrapping position and country in domain types and decoding a one-letter type code.
 */
package app.mapping3

import app.booking2.Booking
import app.booking2.BookingMeetingPoint
import app.booking2.Coordinates
import app.booking2.Country
import app.contact.blankToNull
import fr.quarevan.app.data.net.entity.booking.RestBookingAddress

object BookingAddressMapper {

    /**
     * Any type code other than A, C, G, E or D, including null, falls back to STREET_ADDRESS, and
     * the country code is passed as both of Country's first two arguments.
     */
    fun RestBookingAddress.toBookingAddress(mapper: LocationMapperHolder) =
        Booking.BookingAddress(
            id,
            pos?.let { Coordinates(it.latitude, it.longitude) },
            disp,
            strNum,
            streetSuffix,
            strName,
            city,
            zipCode,
            country?.run { Country(countryCode, countryCode, value) },
            when (type) {
                "A" -> Booking.BookingAddress.AddressType.AIRPORT
                "C" -> Booking.BookingAddress.AddressType.CONNECT
                "G" -> Booking.BookingAddress.AddressType.TRAIN_STATION
                "E" -> Booking.BookingAddress.AddressType.EVENT
                "D" -> Booking.BookingAddress.AddressType.LA_DEFENSE
                else -> Booking.BookingAddress.AddressType.STREET_ADDRESS
            },
            meetingPoint?.run {
                // A meeting point missing its id or its rdv becomes null instead of a partly
                // filled BookingMeetingPoint.
                if (id == null || rdv == null) {
                    null
                } else {
                    BookingMeetingPoint(id, label.blankToNull(), rdv)
                }
            }
        )
}
