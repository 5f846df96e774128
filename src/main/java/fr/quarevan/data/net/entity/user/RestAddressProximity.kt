/*
 * Maps an XML addressProximity element with one integer radius child element through
 * kotlinx.serialization and xmlutil.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Radius has no default, so decoding fails when the radius element is missing.
 */
@Serializable
@XmlElement
@XmlSerialName("addressProximity")
data class RestAddressProximity(
    @XmlElement @XmlSerialName("radius")
    val radius: Int,
)
