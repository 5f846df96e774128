/*
 * Maps a booking XML element that carries a token, adding it to RestBaseBooking.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The token is serialized as an attribute named tokenCourse, not as a child element.
 */
@Serializable
@XmlSerialName("booking")
data class RestBookingWithToken(
    @XmlElement(false)
    @XmlSerialName("tokenCourse")
    val token: String?
) : RestBaseBooking()
