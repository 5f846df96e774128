/*
 * Models the XML body of a taxi availability response ("dispoRsp") for decoding with
 * kotlinx.serialization and the xmlutil XML format. Every property is written as its own child
 * element, because of XmlElement(true), under the tag given by XmlSerialName. Nested classes
 * mirror nested elements: price holds estimatedMeterPrice, and downgradeAbo holds its own
 * serviceLevel.
 */
package fr.quarevan.data.net.entity.taxi

import fr.quarevan.data.net.entity.RestMsgId
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Only delai is typed as a number (Float); cardMandatory, duplicate and rideDuration arrive as raw
 * strings that callers must interpret themselves.
 */
@Serializable
@XmlSerialName("dispoRsp")
data class RestDispoRsp(
    @XmlElement(true)
    @XmlSerialName("delai")
    val delayInMinutes: Float?,
    @XmlElement(true)
    @XmlSerialName("cardMandatory")
    val isCardMandatory: String?,
    @XmlElement(true)
    @XmlSerialName("token")
    val token: String?,
    @XmlElement(true)
    @XmlSerialName("msg")
    val msg: RestMsgId?,
    @XmlElement(true)
    @XmlSerialName("reason")
    val reason: String?,
    @XmlElement(true)
    @XmlSerialName("duplicate")
    val duplicate: String?,
    @XmlElement(true)
    @XmlSerialName("discountCode")
    val discountCode: RestDiscountCode?,
    @XmlElement(true)
    @XmlSerialName("serviceLevel")
    val serviceLevel: String?,
    @XmlElement(true)
    @XmlSerialName("price")
    val price: RestPrice?,
    @XmlElement(true)
    @XmlSerialName("downgradeAbo")
    val downgradeAbo: RestDowngradeAbo?,
    @XmlElement(true)
    @XmlSerialName("rideDuration")
    val rideDurationInMinutes: String?
) {
    /**
     * All price values are kept as unparsed text, so no numeric or currency format is enforced
     * when decoding.
     */
    @Serializable
    @XmlSerialName("price")
    data class RestPrice constructor(
        @XmlElement(true)
        @XmlSerialName("estimatedMeterPrice")
        val estimatedMeterPrice: RestEstimatedMeterPrice?,
        @XmlElement(true)
        @XmlSerialName("serviceLevelPrice")
        val serviceLevelPrice: String?,
        @XmlElement(true)
        @XmlSerialName("optionPrice")
        val optionPrice: String?
    ) {
        /**
         * The estimated meter price is a range given by separate min and max child elements, each
         * kept as text.
         */
        @Serializable
        @XmlSerialName("estimatedMeterPrice")
        data class RestEstimatedMeterPrice constructor(
            @XmlElement(true)
            @XmlSerialName("min")
            val min: String?,
            @XmlElement(true)
            @XmlSerialName("max")
            val max: String?
        )
    }

    /**
     * This serviceLevel is read only from inside downgradeAbo and is separate from the top-level
     * serviceLevel of the response.
     */
    @Serializable
    @XmlSerialName("downgradeAbo")
    data class RestDowngradeAbo constructor(
        @XmlElement(true)
        @XmlSerialName("serviceLevel")
        val serviceLevel: String?
    )
}
