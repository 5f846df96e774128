/*
 * Maps a characteristic XML element whose id and kind child elements are both kept as plain
 * strings.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Both properties are non-null with no defaults, so decoding fails when either child element is
 * absent.
 */
@Serializable
@XmlSerialName("characteristic")
data class RestGpCharacteristic(
    @XmlSerialName("id")
    @XmlElement
    val id: String,
    @XmlSerialName("kind")
    @XmlElement
    val kind: String
)
