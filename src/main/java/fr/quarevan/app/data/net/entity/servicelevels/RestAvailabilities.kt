/*
 * Describes the XML availabilities element for kotlinx serialization with xmlutil, pairing a
 * nullable list of available entries with a booking POI type text element.
 */
package fr.quarevan.app.data.net.entity.servicelevels

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("availabilities")
@XmlElement(true)
data class RestAvailabilities(
    val availableList: List<RestAvailable>?,
    @XmlSerialName("bookingPOIType")
    @XmlElement(true)
    val bookingPOIType: String?
)
