/*
 * Decodes the bookingRsp XML reply, reading each string field from a child element, not an
 * attribute.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The id element fills ref; booking defaults to null, so it may be absent.
 */
@Serializable
@XmlSerialName("bookingRsp")
data class RestBookingResponse(
    @XmlElement(true)
    @XmlSerialName("bookingId")
    val bookingId: String,

    @XmlElement(true)
    @XmlSerialName("id")
    val ref: String,

    @XmlElement(true)
    @XmlSerialName("tpkId")
    val tpkId: String,

    @XmlElement(true)
    @XmlSerialName("delai")
    val delay: String?,

    val booking: RestBooking? = null,
)
