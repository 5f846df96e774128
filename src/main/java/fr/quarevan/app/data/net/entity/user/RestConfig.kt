/*
 * Maps an XML "config" element onto Kotlin classes through kotlinx.serialization with the xmlutil
 * format. Scalar settings are read as child elements named by their XmlSerialName, while nested
 * objects are decoded by their own serializers. Two nested wrapper classes hold optional lists of
 * address tags and peak-hour entries.
 */
package fr.quarevan.app.data.net.entity.user

import fr.quarevan.app.data.net.entity.address.RestTagAddress
import fr.quarevan.app.data.net.entity.taxi.RestDiscountCode
import fr.quarevan.app.data.net.entity.text.RestTermsResponse
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The four refresh and window values are non-null Int with no default value, so they cannot decode
 * as null, unlike the nullable text and section fields.
 */
@Serializable
@XmlElement(true)
@XmlSerialName("config")
data class RestConfig(
    @XmlElement(true)
    @XmlSerialName("poiDateTz")
    val poiDateTz: String?,
    @XmlElement(true)
    @XmlSerialName("hubPartnerDateTz")
    val hubPartnerDateTz: String?,
    @XmlElement(true)
    @XmlSerialName("hubPoiDateTz")
    val hubPoiDateTz: String?,
    @XmlElement(true)
    @XmlSerialName("serviceLevelsDateTz")
    val serviceLevelsDateTz: String?,
    @XmlElement(true)
    @XmlSerialName("terms")
    val terms: RestTermsResponse?,
    @XmlElement(true)
    @XmlSerialName("nightCab")
    val nightCab: RestNightCab?,
    @XmlElement(true)
    @XmlSerialName("posRefresh")
    val posRefresh: Int,
    @XmlElement(true)
    @XmlSerialName("etaRefresh")
    val etaRefresh: Int,
    @XmlElement(true)
    @XmlSerialName("bookingListRefresh")
    val bookingListRefresh: Int,
    @XmlElement(true)
    @XmlSerialName("advanceBookingMaxWindow")
    val advanceBookingMaxWindow: Int,
    val addressTags: RestAddressTags,
    val radar: RestRadar,
    val addressProximity: RestAddressProximity,
    val creditCards: RestCreditCards,
    val paidOptions: RestPaidOptions?,
    val peakHours: RestPeakHours?,
    val discountCode: RestDiscountCode?,
    val tip: RestTip?,
    @XmlElement(true)
    @XmlSerialName("g7PhoneNumber")
    val g7PhoneNumber: String?
) {

    /**
     * Wraps the tag list in an addressTags element, and a null list stays distinct from an empty
     * one.
     */
    @Serializable
    @XmlElement(true)
    @XmlSerialName("addressTags")
    data class RestAddressTags(
            val list: List<RestTagAddress>?
    )

    /**
     * Follows the same pattern for peak-hour entries under a peakHours element.
     */
    @Serializable
    @XmlElement(true)
    @XmlSerialName("peakHours")
    data class RestPeakHours(
            val list: List<RestPeakHour>?
    )
}
