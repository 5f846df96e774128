/*
 * Maps a booking XML element that adds a token child element to the fields inherited from
 * RestBaseBooking.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * XmlElement(true) serializes token as a nested tokenCourse element instead of an attribute on
 * booking.
 */
@Serializable
@XmlSerialName("booking")
data class RestBookingWithToken(
    @XmlElement(true) @XmlSerialName(value = "tokenCourse") val token: String?
) : RestBaseBooking()
