/*
 * Binds the qualityCriteria XML element, whose single ratingMini child is kept as nullable text
 * rather than parsed as a number.
 */
package fr.quarevan.data.net.entity.taxi

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("qualityCriteria")
@XmlElement
data class RestQualityCriteria(
    @XmlElement @XmlSerialName("ratingMini") val ratingMini: String?,
)
