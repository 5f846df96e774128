/*
 * Models a nightCab XML element with an optional reduction and two wrapper types that group
 * application and pricing entries under their own schedule elements.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement(true)
@XmlSerialName("nightCab")
data class RestNightCab(
    val reduction: RestReduction?,
    val applicationList: ApplicationList?,
    val pricingList: PricingList?
) {
    /**
     * Named applicationSchedule in XML; its list may be null.
     */
    @Serializable
    @XmlElement(true)
    @XmlSerialName("applicationSchedule")
    data class ApplicationList(
        val list: List<RestApplication>?
    )

    /**
     * Named pricingSchedule in XML, mirroring ApplicationList.
     */
    @Serializable
    @XmlElement(true)
    @XmlSerialName("pricingSchedule")
    data class PricingList(
        val list: List<RestPricing>?
    )
}
