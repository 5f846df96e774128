/*
 * Reads a VehicleHz XML response into a single boolean. XmlElement makes xmlutil take hz from a
 * child element rather than from an attribute.
 */
package fr.quarevan.data.net.entity.vehicle

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("VehicleHz")
data class VehicleHzResponse(
    @XmlElement
    @XmlSerialName("hz")
    val hz: Boolean
)
