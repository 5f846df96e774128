package fr.quarevan.app.data.net.entity.text

import kotlinx.serialization.Serializable

import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * @property content content of the terms
 * @property version version of the terms
 * @property lastUpdate date of last update
 */
@Serializable
@XmlElement
@XmlSerialName("termsRsp")
data class RestTermsResponse(
    @XmlElement
    @XmlSerialName("content")
    internal val content: String?,
    @XmlElement
    @XmlSerialName("version")
    internal val version: String,
    @XmlElement
    @XmlSerialName("termsDateTz")
    internal val lastUpdate: String
)
