/*
 * Decodes the XML login reply, rooted at an "idRsp" element, through kotlinx.serialization with
 * the xmlutil format. accountId and appKey are read as attributes, because XmlElement(false) marks
 * them so. Profile, address list, config and the optional profiles and OAuth user are read as
 * child elements. The nested classes wrap the lists and the OAuth user.
 */
package fr.quarevan.data.net.entity.user

import fr.quarevan.data.net.entity.address.RestUserAddress
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * profiles and oauthUser default to null, so a reply without those elements still decodes.
 */
@Serializable
@XmlSerialName("idRsp")
data class RestLoginResponse(
    @XmlElement(false)
    @XmlSerialName("accountId")
    val accountId: String,
    @XmlElement(false)
    @XmlSerialName("appKey")
    val appKey: String,
    val profile: RestProfile,
    val addrList: RestAddressList,
    val config: RestConfig,
    val profiles: RestProfiles? = null,
    val oauthUser: RestOAuthUser? = null,
) {

    /**
     * Wraps the "addrList" element so its address entries decode as a list inside it.
     */
    @XmlSerialName("addrList")
    @XmlElement(value = true)
    @Serializable
    data class RestAddressList(
        val addresses: List<RestUserAddress>?,
    )

    /**
     * Wraps the "profiles" element the same way, holding its user profiles as a list.
     */
    @XmlSerialName("profiles")
    @XmlElement(value = true)
    @Serializable
    data class RestProfiles(
        val profiles: List<RestUserProfile>?,
    )

    /**
     * Every field of the "user" element is an attribute, and only userId is non-nullable.
     */
    @XmlSerialName("user")
    @XmlElement(value = true)
    @Serializable
    data class RestOAuthUser(
        @XmlElement(false)
        @XmlSerialName("userId")
        val userId: String,
        @XmlElement(false)
        @XmlSerialName("civility")
        val civility: String?,
        @XmlElement(false)
        @XmlSerialName("lastName")
        val lastName: String?,
        @XmlElement(false)
        @XmlSerialName("firstName")
        val firstName: String?,
        @XmlElement(false)
        @XmlSerialName("email")
        val email: String?,
        @XmlElement(false)
        @XmlSerialName("phoneNumber")
        val phoneNumber: String?,
    )
}
