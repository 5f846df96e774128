/*
 * Models the rating XML element for kotlinx.serialization with xmlutil, where url and key are
 * required text and the other child elements are nullable strings.
 */
package fr.quarevan.app.data.net.entity.taxi

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The qualityCriteria property has no annotation, but its element name is qualityCriteria either
 * way: from the property name or from the XmlSerialName on RestQualityCriteria.
 */
@Serializable
@XmlElement(true)
@XmlSerialName("rating")
data class RestRating(
        @XmlElement(true)
        @XmlSerialName("url")
        val url: String,
        @XmlElement(true)
        @XmlSerialName("key")
        val key: String,
        @XmlElement(true)
        @XmlSerialName("clientId")
        val clientId: String?,
        @XmlElement(true)
        @XmlSerialName("clientType")
        val clientType: String?,
        @XmlElement(true)
        @XmlSerialName("internalId")
        val internalId: String?,
        @XmlElement(true)
        @XmlSerialName("dateRdv")
        val dateRdv: String?,
        val qualityCriteria: RestQualityCriteria?
)
