/*
 * Collects the loyaltyCode elements that sit directly under a loyaltyCodes root, with no wrapper
 * element; the list is optional.
 */
package fr.quarevan.app.data.net.entity.loyalty

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "loyaltyCodes")
class RestLoyaltyPromotionCodes {

    @field:ElementList(inline = true, required = false)
    private var codes: List<RestLoyaltyPromotionCode>? = null

}
