package fr.quarevan.data.net.entity.servicelevels

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Maps the availabilities element; both fields are nullable, so callers must handle an absent list
 * or tag.
 */
@Serializable
@XmlSerialName("availabilities")
@XmlElement
data class RestAvailabilities(

    /**
     * List of various service levels available
     */
    val availableList: List<RestAvailable>?,

    /**
     * Serialized as an xml tag rather than an attribute.
     */
    @XmlElement
    @XmlSerialName("bookingPOIType")
    val bookingPOIType: String?
)
