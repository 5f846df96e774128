package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Maps the gpCharacteristics element: the list of characteristic children.
 */
@Serializable
@XmlElement
@XmlSerialName("gpCharacteristics")
data class RestGpCharacteristics(
    val characteristics: List<RestGpCharacteristic>
)
