/*
 * Models the qualityCriteria XML element for kotlinx.serialization with xmlutil, carrying one
 * nullable child element, ratingMini, as unparsed text.
 */
package fr.quarevan.app.data.net.entity.taxi

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement(true)
@XmlSerialName("qualityCriteria")
data class RestQualityCriteria(
    @XmlElement(true)
    @XmlSerialName("ratingMini")
    val ratingMini: String?
)
