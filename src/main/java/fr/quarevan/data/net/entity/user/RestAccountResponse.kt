/*
 * Maps an XML accountRsp element whose accountId and appKey values are child elements rather than
 * attributes.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Neither property is nullable or has a default, so decoding fails if either child element is
 * missing.
 */
@Serializable
@XmlSerialName("accountRsp")
@XmlElement(true)
data class RestAccountResponse(
    @XmlElement(true)
    @XmlSerialName("accountId")
    val accountId: String,
    @XmlElement(true)
    @XmlSerialName("appKey")
    val appKey: String,
)
