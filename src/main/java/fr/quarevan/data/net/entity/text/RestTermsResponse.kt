/*
 * Decodes a termsRsp XML reply whose content, version and termsDateTz are child elements, each
 * read as text.
 */
package fr.quarevan.data.net.entity.text

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
@XmlSerialName("termsRsp")
data class RestTermsResponse(
    @XmlElement @XmlSerialName("content") val content: String?,
    @XmlElement @XmlSerialName("version") val version: String,
    @XmlElement @XmlSerialName("termsDateTz") val lastUpdate: String,
)
