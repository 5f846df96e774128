package fr.quarevan.data.net.entity.loyalty

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * A single loyalty promotion code, serialized as the `loyaltyCode` XML element.
 */
@Serializable
@XmlSerialName("loyaltyCode")
@XmlElement(true)
data class RestLoyaltyPromotionCode(

    /** Promotion code. */
    @XmlElement(true)
    @XmlSerialName("code")
    val code: String?,

    /** Expiry date of the promotion code. */
    @XmlElement(true)
    @XmlSerialName("expirationDate")
    val expirationDate: String?
)
