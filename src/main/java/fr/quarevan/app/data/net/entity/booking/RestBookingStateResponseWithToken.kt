/*
 * Decodes a stateRsp XML response holding one booking, which may be null.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("stateRsp")
data class RestBookingStateResponseWithToken(
        @XmlElement(true)
        @XmlSerialName("booking")
        val booking: RestBookingWithToken?
)
