/*
 * Describes the body of an account-edit request sent as XML, with root element accountReq and one
 * child element per property. Every property is a nullable string defaulting to null, so a caller
 * can build a request carrying only the values it sets. The nested address class groups the
 * address lines into their own element.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Element names do not always match property names: newPassword is written as newpassword, and
 * driverInstructions is written as defaultBookingComment.
 */
@XmlSerialName("accountReq")
@Serializable
data class RestEditProfileRequest(

    @XmlElement @XmlSerialName("telephone")
    val telephone: String? = null,

    @XmlElement
    @XmlSerialName("newEmail")
    val newEmail: String? = null,

    @XmlElement
    @XmlSerialName("title")
    val title: String? = null,

    @XmlElement
    @XmlSerialName("firstName")
    val firstName: String? = null,

    @XmlElement
    @XmlSerialName("lastName")
    val lastName: String? = null,

    @XmlElement
    @XmlSerialName("password")
    val password: String? = null,

    @XmlElement
    @XmlSerialName("newpassword")
    val newPassword: String? = null,

    @XmlElement
    @XmlSerialName("maxWait")
    val maxWait: String? = null,

    @XmlElement
    @XmlSerialName("notifyBy")
    val notifyBy: String? = null,

    @XmlElement
    @XmlSerialName("characteristicIds")
    val characteristicIds: String? = null,

    @XmlElement
    @XmlSerialName("defaultBookingComment")
    val driverInstructions: String? = null,

    val addressRequest: RestEditProfileAddressRequest? = null,

) {
    /**
     * Element names l4, l3 and l6 are kept as they are; they carry the address, the address
     * complement and the zip code with city.
     */
    @Serializable
    @XmlSerialName("address")
    data class RestEditProfileAddressRequest(

        @XmlElement
        @XmlSerialName("l4")
        val address: String? = null,

        @XmlElement
        @XmlSerialName("l3")
        val addressComplement: String? = null,

        @XmlElement
        @XmlSerialName("l6")
        val zipCodeCity: String? = null,

    )
}
