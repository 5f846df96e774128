/*
 * Decodes the stateRsp XML reply, which wraps one booking child element.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The booking child uses the same RestBooking shape as RestBookingResponse.
 */
@Serializable
@XmlSerialName("stateRsp")
data class RestBookingStateResponse(
    @XmlElement(true)
    @XmlSerialName("booking")
    val booking: RestBooking?,
)
