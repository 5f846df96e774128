/*
 * Maps a taxi trip time-and-price XML response onto nested serializable classes, each tied to one
 * element by its @XmlSerialName so that xmlutil's kotlinx.serialization format can decode the
 * tree. The root tripTime element holds meter prices, a ride duration and G7 service-level prices.
 * Prices and duration stay as strings, so any conversion to numbers happens outside these classes.
 */
package fr.quarevan.data.net.entity.taxi

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
@XmlSerialName("tripTime")
internal data class RestTripTimePrice(
    val meterPrices: MeterPrices,
    val rideDurationInMinutes: RideDuration?,
    val g7Prices: G7Prices,
) {
    @Serializable
    @XmlElement
    @XmlSerialName("meterPrices")
    internal data class MeterPrices(
        val total: Total?,
        val supplements: Supplements?,
    ) {
        @Serializable
        @XmlElement
        @XmlSerialName("total")
        internal data class Total(
            @XmlElement @XmlSerialName("min") val min: String,
            @XmlElement @XmlSerialName("max") val max: String,
        )

        @Serializable
        @XmlElement
        @XmlSerialName("supplements")
        internal data class Supplements(
            val supplement: List<Supplement>,
        ) {
            @Serializable
            @XmlElement
            @XmlSerialName("supplement")
            internal data class Supplement(
                @XmlElement @XmlSerialName("priceValue") val priceValue: String,
                @XmlElement @XmlSerialName("priceType") val priceType: String,
            )
        }
    }

    @Serializable
    @XmlElement
    @XmlSerialName("rideDuration")
    internal data class RideDuration(
        @XmlElement @XmlSerialName("value") val value: String,
    )

    @Serializable
    @XmlElement
    @XmlSerialName("g7Prices")
    internal data class G7Prices(
        val serviceLevelPrices: ServiceLevelPrices,
    ) {
        @Serializable
        @XmlElement
        @XmlSerialName("serviceLevelPrices")
        internal data class ServiceLevelPrices(
            val serviceLevelPrice: ServiceLevelPrice,
        ) {
            @Serializable
            @XmlElement
            @XmlSerialName("serviceLevelPrice")
            internal data class ServiceLevelPrice(
                @XmlElement @XmlSerialName("inclVAT") val inclVAT: String,
            )
        }
    }
}
