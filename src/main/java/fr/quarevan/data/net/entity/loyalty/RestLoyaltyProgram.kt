/*
 * Maps a loyaltyProgram XML element to Kotlin through kotlinx.serialization with xmlutil, with a
 * nested class for each child element. The level child is required, while loyaltyPoints, voucher
 * and the offersWebSite text element may be absent.
 */
package fr.quarevan.data.net.entity.loyalty

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

@Serializable
@XmlElement
@XmlSerialName("loyaltyProgram")
data class RestLoyaltyProgram(
    val level: RestLoyaltyLevel,
    val loyaltyPoints: RestLoyaltyPoints?,
    val voucher: RestLoyaltyVoucher?,
    @XmlElement @XmlSerialName("offersWebSite") val partnerServicesUrl: String?
) {
    /**
     * Only level is non-nullable on the program, so decoding requires this element.
     */
    @Serializable
    @XmlElement
    @XmlSerialName("level")
    data class RestLoyaltyLevel(
        @XmlOtherAttributes @XmlSerialName("msg_id") val msgId: String?
    )

    /**
     * Only one of the two properties, solde, has no default and is non-null, so a loyaltyPoints
     * element must contain it.
     */
    @Serializable
    @XmlElement
    @XmlSerialName("loyaltyPoints")
    data class RestLoyaltyPoints(
        @XmlElement @XmlSerialName("solde") val solde: String,
        @XmlElement @XmlSerialName("loyaltyPoint") val loyaltyPoint: List<RestLoyaltyExpiration>
    ) {
        @Serializable
        @XmlElement
        @XmlSerialName("loyaltyPoint")
        data class RestLoyaltyExpiration(
            @XmlOtherAttributes @XmlSerialName("expires") val expirationDate: String,
            @XmlValue val pointsExpiringSoon: String
        )
    }

    /**
     * voucherPeriod is the only numeric field, so its text must parse as an Int.
     */
    @Serializable
    @XmlElement
    @XmlSerialName("voucher")
    data class RestLoyaltyVoucher(
        @XmlElement @XmlSerialName("lastVoucherDateCreation") val lastVoucherDateCreation: String?,
        @XmlElement @XmlSerialName("voucherPeriod") val voucherPeriod: Int?
    )
}
