/*
 * Maps one service-level entry to and from an XML element named available, using
 * kotlinx.serialization with xmlutil, and holds its booking type and booking time as nullable
 * strings.
 */
package fr.quarevan.data.net.entity.servicelevels

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("available")
@XmlElement
data class RestAvailable(

    /**
     * Type of booking for the service level.
     */
    @XmlOtherAttributes
    @XmlSerialName("bookingType")
    val bookingType: String?,

    @XmlOtherAttributes
    @XmlSerialName("bookingTime")
    val bookingTime: String?
)
