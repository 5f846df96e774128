/*
 * Models the XML stateRsp reply, which holds a single booking that may be null.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * XmlElement(false) tells xmlutil to map booking as an attribute, not as a child element.
 */
@Serializable
@XmlSerialName("stateRsp")
data class RestBookingStateResponse(
    @XmlSerialName("booking")
    @XmlElement(false)
    val booking: RestBooking?,
)
