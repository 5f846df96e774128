/*
 * Decodes a user profile XML element into an immutable Kotlin value using the xmlutil serializer.
 * Scalar properties are read from child elements named by their XmlSerialName, which differs from
 * the property name for three of them: nBookings, newsletters and defaultBookingComment.
 */
package fr.quarevan.data.net.entity.user

import fr.quarevan.data.net.entity.loyalty.RestLoyaltyProgram
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Only nbBookings, nbRatable and hailMatchOk are non-nullable, so those elements must be present
 * and parseable. The newsletters and hailMatchOk flags stay raw strings rather than booleans.
 */
@Serializable
@XmlSerialName("profile")
@XmlElement(true)
data class RestProfile(
    @XmlSerialName("lastCnx")
    @XmlElement(true)
    val lastCnx: String?,

    @XmlSerialName("nBookings")
    @XmlElement(true)
    val nbBookings: Int,

    @XmlSerialName("nRatable")
    @XmlElement(true)
    val nbRatable: Int,

    @XmlSerialName("title")
    @XmlElement(true)
    val title: String?,

    @XmlSerialName("firstName")
    @XmlElement(true)
    val firstName: String?,

    @XmlSerialName("lastName")
    @XmlElement(true)
    val lastName: String?,

    @XmlSerialName("email")
    @XmlElement(true)
    val email: String?,

    @XmlSerialName("telephone")
    @XmlElement(true)
    val telephone: String?,

    val vehicle: RestVehicle?,

    val terms: RestProfileTerm?,

    val address: RestAddress?,

    @XmlSerialName("balance")
    @XmlElement(true)
    val balance: Int?,

    val wallet: RestWallet?,

    @XmlSerialName("newsletters")
    @XmlElement(true)
    val isNewsletters: String?,

    @XmlSerialName("hailMatchOk")
    @XmlElement(true)
    val hailMatchOk: String,

    val tip: RestTip?,

    val loyaltyProgram: RestLoyaltyProgram?,

    val gpCharacteristics: RestGpCharacteristics?,

    @XmlSerialName("defaultBookingComment")
    @XmlElement(true)
    val defaultDriverComment: String?

) {
    /**
     * The wallet element holds a nullable list of card entries.
     */
    @Serializable
    @XmlSerialName("wallet")
    @XmlElement(true)
    data class RestWallet(
        val cards: List<RestCard>?,
    )
}
