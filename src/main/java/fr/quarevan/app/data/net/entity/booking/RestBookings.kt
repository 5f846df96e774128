/*
 * Decodes a bookingListRsp XML response into its list of bookings.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("bookingListRsp")
data class RestBookings(
        val bookings: List<RestBooking>
)
