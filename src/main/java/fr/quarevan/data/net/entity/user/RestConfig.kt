/*
 * Decodes a "config" XML element into one immutable record, using kotlinx.serialization with the
 * xmlutil format. The record holds nullable text fields, four refresh and window integers, and
 * nested sections for terms, address tags, radar, proximity, cards, peak hours, discount code and
 * tip. None of its properties has a default value, so every one must be present when decoding. The
 * two nested classes each wrap an optional list in its own named element.
 */
package fr.quarevan.data.net.entity.user

import fr.quarevan.data.net.entity.address.RestTagAddress
import fr.quarevan.data.net.entity.taxi.RestDiscountCode
import fr.quarevan.data.net.entity.text.RestTermsResponse
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("config")
@XmlElement
data class RestConfig(
    @XmlElement
    @XmlSerialName("poiDateTz")
    val poiDateTz: String?,
    @XmlElement
    @XmlSerialName("hubPartnerDateTz")
    val hubPartnerDateTz: String?,
    @XmlElement
    @XmlSerialName("hubPoiDateTz")
    val hubPoiDateTz: String?,
    @XmlElement
    @XmlSerialName("serviceLevelsDateTz")
    val serviceLevelsDateTz: String?,

    @XmlElement
    @XmlSerialName("terms")
    val terms: RestTermsResponse?,

    @XmlElement
    @XmlSerialName("posRefresh")
    val posRefresh: Int,
    @XmlElement
    @XmlSerialName("etaRefresh")
    val etaRefresh: Int,
    @XmlElement
    @XmlSerialName("bookingListRefresh")
    val bookingListRefresh: Int,
    @XmlElement
    @XmlSerialName("advanceBookingMaxWindow")
    val advanceBookingMaxWindow: Int,

    val addressTags: RestAddressTags,
    val radar: RestRadar,
    val addressProximity: RestAddressProximity,
    val creditCards: RestCreditCards,
    val peakHours: RestPeakHours?,
    val discountCode: RestDiscountCode?,
    val tip: RestTip?,
    @XmlElement
    @XmlSerialName("g7PhoneNumber")
    val g7PhoneNumber: String?,
) {
    /**
     * Gives the tag list its own addressTags wrapper element, and a null list stays distinct from
     * an empty one.
     */
    @Serializable
    @XmlSerialName("addressTags")
    @XmlElement
    data class RestAddressTags(
        val list: List<RestTagAddress>?,
    )

    /**
     * Wraps the peak-hour entries in a peakHours element; the whole section is optional in the
     * enclosing config.
     */
    @Serializable
    @XmlSerialName("peakHours")
    @XmlElement
    data class RestPeakHours(
        val list: List<RestPeakHour>?,
    )
}
