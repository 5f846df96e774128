/*
 * Decodes a hailMatchRsp XML reply into three nullable text elements, a vehicle and a nullable
 * booking.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("hailMatchRsp")
data class RestConnectResponse(

    @XmlElement(true)
    @XmlSerialName("bookingId")
    val bookingId: String?,

    @XmlElement(true)
    @XmlSerialName("id")
    val ref: String?,

    @XmlElement(true)
    @XmlSerialName("tpkId")
    val tpkId: String?,

    val vehicle: RestBookingVehicle,

    val booking: RestBooking?
)
