package fr.quarevan.data.net.entity.loyalty

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * List of loyalty promotion codes, serialized as the `loyaltyCodes` XML element.
 */
@Serializable
@XmlSerialName("loyaltyCodes")
@XmlElement(true)
data class RestLoyaltyPromotionCodes(

    val codes: List<RestLoyaltyPromotionCode>?
)
