/*
 * Decodes an XML hailMatchRsp element with xmlutil's kotlinx serialization; bookingId, id and
 * tpkId are read as child elements.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The id element is read into ref; vehicle is non-nullable with no default, so decoding requires
 * it.
 */
@Serializable
@XmlSerialName("hailMatchRsp")
data class RestConnectResponse(
    @XmlElement @XmlSerialName("bookingId") val bookingId: String?,
    @XmlElement @XmlSerialName("id") val ref: String?,
    @XmlElement @XmlSerialName("tpkId") val tpkId: String?,
    val vehicle: RestBookingVehicle,
    val booking: RestBooking?
)
