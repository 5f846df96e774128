/*
 * Maps a loyaltyCode XML element to a code and an expiration-date string, both optional and left
 * null when absent.
 */
package fr.quarevan.app.data.net.entity.loyalty

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "loyaltyCode")
class RestLoyaltyPromotionCode {
    @field:Element(name = "code", required = false)
    private var code: String? = null

    @field:Element(name = "expirationDate", required = false)
    private var expirationDate: String? = null

}
