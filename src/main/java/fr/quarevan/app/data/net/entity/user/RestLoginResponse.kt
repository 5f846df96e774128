/*
 * Maps the XML login reply element "idRsp" to a Kotlin object with kotlinx.serialization and
 * xmlutil, reading accountId and appKey as child elements and profile, addresses and config as
 * nested objects.
 */
package fr.quarevan.app.data.net.entity.user

import fr.quarevan.app.data.net.entity.address.RestUserAddress
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("idRsp")
data class RestLoginResponse(

    @XmlSerialName("accountId")
    @XmlElement(true)
    val accountId: String,

    @XmlSerialName("appKey")
    @XmlElement(true)
    val appKey: String,

    val profile: RestProfile,

    val addrList: RestAddressList,

    val config: RestConfig

) {
    /**
     * addresses is nullable, so callers must handle null rather than assume an empty list.
     */
    @Serializable
    @XmlSerialName("addrList")
    @XmlElement(true)
    data class RestAddressList(
        val addresses: List<RestUserAddress>?
    )
}
