/*
 * Maps a "dispoRsp" XML reply onto a mutable holder using Simple XML. Every element is optional
 * and unknown elements are ignored, so any missing tag simply leaves its field null. The nested
 * price and downgradeAbo elements are read into RidePrices, with its EstimatedMeter min/max pair,
 * and into ShowcasedVehicle. All values are kept as raw text except delay.
 */
package fr.quarevan.app.data.net.entity.taxi

import fr.quarevan.app.data.net.entity.RMsgId

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "dispoRsp", strict = false)
class TaxiDispoResponse {

    @field:Element(name = "token", required = false)
    var token: String? = null

    /**
     * Read from the "delai" tag and converted to a Float. It is the only numeric field.
     */
    @field:Element(name = "delai", required = false)
    var delay: Float? = null

    @field:Element(name = "msg", required = false)
    var msg: RMsgId? = null

    @field:Element(name = "reason", required = false)
    var reason: String? = null

    @field:Element(name = "serviceLevel", required = false)
    var serviceLevel: String? = null

    @field:Element(name = "duplicate", required = false)
    var duplicate: String? = null

    @field:Element(name = "rideDuration", required = false)
    var rideDuration: String? = null

    /**
     * Kept as raw text, so callers must interpret the flag value themselves.
     */
    @field:Element(name = "cardMandatory", required = false)
    var isCardMandatory: String? = null

    @field:Element(name = "discountCode", required = false)
    var discountCode: RDiscountCode? = null

    @field:Element(name = "price", required = false)
    var prices: RidePrices? = null

    /**
     * Only the tag argument ties this property to the XML. The property can be renamed freely, but
     * changing the tag breaks the mapping.
     */
    @field:Element(name = "downgradeAbo", required = false) // yes, the tag is downgradeAbo
    var showcasedVehicle: ShowcasedVehicle? = null

    @Root(name = "price", strict = false)
    class RidePrices {
        @field:Element(name = "optionPrice", required = false)
        var briroTecPrice: String? = null

        @field:Element(name = "serviceLevelPrice", required = false)
        var serviceLevelPrice: String? = null

        /**
         * Both bounds stay strings, so nothing checks that min is not above max.
         */
        @Root(name = "estimatedMeterPrice", strict = false)
        class EstimatedMeter {
            @field:Element(name = "min", required = false)
            var min: String? = null

            @field:Element(name = "max", required = false)
            var max: String? = null
        }

        @field:Element(name = "estimatedMeterPrice", required = false)
        var estimatedMeterPrice: EstimatedMeter? = null
    }

    @Root(name = "downgradeAbo", strict = false)
    class ShowcasedVehicle {

        /**
         * Read from the serviceLevel element nested inside downgradeAbo, not from the top-level
         * serviceLevel field.
         */
        @field:Element(name = "serviceLevel", required = false) // yes, the tag is serviceLevel
        var showcasedVehicleId: String? = null
    }

}
