/*
 * Maps a "handledBy" XML element to and from a Kotlin value through kotlinx.serialization with the
 * xmlutil format.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

/**
 * The partnerSvc, partnerType and bookingType fields map to the element's attributes, and value
 * holds its text content; all four are nullable.
 */
@Serializable
@XmlSerialName("handledBy")
@XmlElement
data class RestHandledBy(
    @XmlOtherAttributes
    @XmlSerialName("partnerSvc")
    val partnerSvc: String?,
    @XmlOtherAttributes
    @XmlSerialName("partnerType")
    val partnerType: String?,
    @XmlOtherAttributes
    @XmlSerialName("bookingType")
    val bookingType: String?,
    @XmlValue
    val value: String?
)
