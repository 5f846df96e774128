/*
 * Maps a loyalty program XML payload onto nested serializable data classes through xmlutil
 * annotations. The root element loyaltyProgram holds level, loyaltyPoints, voucher and
 * offersWebSite children. Balances and dates stay as raw strings, so any parsing happens in
 * callers.
 */
package fr.quarevan.app.data.net.entity.loyalty

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

/**
 * Only level is non-nullable, and the offersWebSite element is read into partnerServicesUrl.
 */
@Serializable
@XmlElement(true)
@XmlSerialName("loyaltyProgram")
data class RestLoyaltyProgram(
    val level: RestLoyaltyLevel,
    val loyaltyPoints: RestLoyaltyPoints?,
    val voucher: RestLoyaltyVoucher?,
    @XmlElement(true)
    @XmlSerialName("offersWebSite")
    val partnerServicesUrl: String?
) {

    @Serializable
    @XmlElement(true)
    @XmlSerialName("level")
    data class RestLoyaltyLevel(
        @XmlOtherAttributes
        @XmlSerialName("msg_id")
        val msgId: String?
    )

    /**
     * Each repeated loyaltyPoint child element becomes one entry of the loyaltyPoint list, next to
     * the solde string.
     */
    @Serializable
    @XmlElement(true)
    @XmlSerialName("loyaltyPoints")
    data class RestLoyaltyPoints(
        @XmlElement(true)
        @XmlSerialName("solde")
        val solde: String,
        @XmlElement(true)
        @XmlSerialName("loyaltyPoint")
        val loyaltyPoint: List<RestLoyaltyExpiration>
    ) {
        /**
         * The element's text content fills pointsExpiringSoon and the expires name feeds
         * expirationDate, pairing one amount with one date.
         */
        @Serializable
        @XmlElement(true)
        @XmlSerialName("loyaltyPoint")
        data class RestLoyaltyExpiration(
            @XmlOtherAttributes
            @XmlSerialName("expires")
            val expirationDate: String,
            @XmlValue(true)
            val pointsExpiringSoon: String
        )
    }

    /**
     * voucherPeriod is the only field decoded as a number.
     */
    @Serializable
    @XmlElement(true)
    @XmlSerialName("voucher")
    data class RestLoyaltyVoucher(
        @XmlElement(true)
        @XmlSerialName("lastVoucherDateCreation")
        val lastVoucherDateCreation: String?,
        @XmlElement(true)
        @XmlSerialName("voucherPeriod")
        val voucherPeriod: Int?
    )
}
