/*
 * Maps an XML bookingListRsp element to the RestBooking list it contains, via
 * kotlinx.serialization and xmlutil.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@XmlSerialName("bookingListRsp")
@Serializable
data class RestBookings(
    val bookings: List<RestBooking>
)
