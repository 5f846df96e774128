/*
 * Describes an XML response whose repeated addrList child elements are read into a list of
 * RestUserAddress entries through kotlinx serialization.
 */
package fr.quarevan.app.data.net.entity.address

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class GetUserAddressResponse(
    @XmlElement(true) @XmlSerialName("addrList") val addresses: List<RestUserAddress>
)
