/*
 * Maps a user profile XML element named "profile" onto a Kotlin data class through
 * kotlinx.serialization with xmlutil. Scalar values are read as child elements with explicit
 * names, some differing from the property names, such as nBookings into nbBookings. Nested objects
 * like the vehicle list, address, wallet and loyalty program are decoded by their own types.
 */
package fr.quarevan.app.data.net.entity.user

import fr.quarevan.app.data.net.entity.loyalty.RestLoyaltyProgram
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * nbBookings, nbRatable and hailMatchOk are non-null with no defaults, so a profile missing any of
 * those elements fails to decode.
 */
@Serializable
@XmlElement(true)
@XmlSerialName(value = "profile")
data class RestProfile(
    @XmlElement(true)
    @XmlSerialName("lastCnx")
    val lastCnx: String?,
    @XmlElement(true)
    @XmlSerialName("nBookings")
    val nbBookings: Int,
    @XmlElement(true)
    @XmlSerialName("nRatable")
    val nbRatable: Int,
    @XmlElement(true)
    @XmlSerialName("title")
    val title: String?,
    @XmlElement(true)
    @XmlSerialName("firstName")
    val firstName: String?,
    @XmlElement(true)
    @XmlSerialName("lastName")
    val lastName: String?,
    @XmlElement(true)
    @XmlSerialName("email")
    val email: String?,
    @XmlElement(true)
    @XmlSerialName("telephone")
    val telephone: String?,
    val vList: RestVehicleList?,
    val vehicle: RestVehicle?,
    val terms: RestProfileTerm?,
    val address: RestAddress?,
    @XmlElement(true)
    @XmlSerialName("balance")
    val balance: Int?,
    val wallet: RestWallet?,
    @XmlElement(true)
    @XmlSerialName("newsletters")
    val isNewsletters: String?,
    val nightCabProfile: RestNightCabProfile?,
    @XmlElement(true)
    @XmlSerialName("hailMatchOk")
    val hailMatchOk: String,
    val tip: RestTip?,
    val loyaltyProgram: RestLoyaltyProgram?
) {
    /**
     * Read from a "wallet" element; cards is nullable, so a wallet without cards still decodes.
     */
    @Serializable
    @XmlElement(true)
    @XmlSerialName(value = "wallet")
    data class RestWallet(val cards: List<RestCard>?)
}
