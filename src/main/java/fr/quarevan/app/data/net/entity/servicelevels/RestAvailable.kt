/*
 * Describes one XML available element, whose booking type and booking time are each read as
 * nullable strings from child elements rather than from attributes.
 */
package fr.quarevan.app.data.net.entity.servicelevels

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("available")
@XmlElement(true)
data class RestAvailable(
    @XmlSerialName("bookingType")
    @XmlElement(true)
    val bookingType: String?,
    @XmlSerialName("bookingTime")
    @XmlElement(true)
    val bookingTime: String?
)
