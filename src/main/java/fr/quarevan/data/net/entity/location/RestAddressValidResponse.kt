/*
 * Decodes the AddrListcRsp XML root element into a list of RestAddressValid entries through
 * xmlutil serialization.
 */
package fr.quarevan.data.net.entity.location

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("AddrListcRsp")
@XmlElement(true)
data class RestAddressValidResponse(
    val address: List<RestAddressValid>
)
