/*
 * Maps a VehicleHz XML element whose hz child element holds a non-nullable Boolean.
 */
package fr.quarevan.app.data.net.entity.vehicle

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("VehicleHz")
data class VehicleHzResponse(
    @XmlSerialName("hz") @property:XmlElement val hz: Boolean
)
