/*
 * Same stateRsp reply shape, but the booking is read as RestBookingWithToken instead of
 * RestBooking.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Uses the same stateRsp root name as RestBookingStateResponse, so the two classes describe one
 * XML root.
 */
@Serializable
@XmlSerialName("stateRsp")
data class RestBookingStateResponseWithToken(
    @XmlSerialName("booking")
    @XmlElement(false)
    val booking: RestBookingWithToken?,
)
