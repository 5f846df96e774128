/*
 * Maps a rating record to and from an XML "rating" element, with each property written as its own
 * child element rather than as an attribute.
 */
package fr.quarevan.data.net.entity.taxi

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Only url and key are non-null with no default, so decoding a rating that lacks either element
 * fails. The nullable fields may be absent.
 */
@Serializable
@XmlSerialName("rating")
@XmlElement(true)
data class RestRating (

        @XmlElement(true) @XmlSerialName("url") val url: String,
        @XmlElement(true) @XmlSerialName("key") val key: String,
        @XmlElement(true) @XmlSerialName("clientId")  val clientId: String?,
        @XmlElement(true) @XmlSerialName("clientType") val clientType: String?,
        @XmlElement(true) @XmlSerialName("internalId") val internalId: String?,
        @XmlElement(true) @XmlSerialName("dateRdv") val dateRdv: String?,
        val qualityCriteria: RestQualityCriteria?
)
