/*
 * Deserializes an XML accountRsp element with xmlutil and kotlinx.serialization, mapping its
 * accountId and appKey child elements to two required strings.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@XmlSerialName("accountRsp")
@XmlElement(true)
@Serializable
data class RestAccountResponse(
    @XmlElement(true)
    @XmlSerialName("accountId")
    val accountId: String,
    @XmlElement(true)
    @XmlSerialName("appKey")
    val appKey: String
)
