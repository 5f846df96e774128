/*
 * Decodes a partnersList XML document into a tree of nested serializable classes through the
 * xmlutil serialization library, with no further processing. A partner holds scalar child
 * elements, a country and a services wrapper, and each service holds two availability flags and
 * two wrappers of schedule restrictions. Properties marked as elements are read as child elements.
 * Every field is non-nullable and has no default, so a missing element or attribute makes decoding
 * fail.
 */
package fr.quarevan.data.net.entity.hub

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

/**
 * This object maps the xml of a partnersList element.
 */
@Serializable
@XmlSerialName("partnersList")
@XmlElement(true)
internal data class RestPartnersList(
    val partners: List<RestPartner>
) {

    /**
     * Partner type and timezone stay raw strings, and nothing here checks or converts them.
     */
    @Serializable
    @XmlSerialName("partner")
    @XmlElement(true)
    internal data class RestPartner(
        @XmlSerialName("partnerId") @XmlElement(true) val partnerId: String,
        @XmlSerialName("partnerName") @XmlElement(true) val partnerName: String,
        @XmlSerialName("partnerType") @XmlElement(true) val partnerType: String,
        @XmlSerialName("timezone") @XmlElement(true) val timezone: String,
        val country: RestCountry,
        val partnerServicesList: RestPartnerServicesList
    ) {

        /**
         * The cc property has no element marker, so it is read from an attribute of the country
         * element, while value takes that element's text content.
         */
        @Serializable
        @XmlSerialName("country")
        @XmlElement(true)
        internal data class RestCountry(
            @XmlSerialName("cc") val cc: String,
            @XmlValue(true) val value: String
        )

        @Serializable
        @XmlSerialName("partnerServicesList")
        @XmlElement(true)
        internal data class RestPartnerServicesList(
            val partnerServices: List<RestPartnerService>
        ) {

            /**
             * Both availability flags are decoded as Booleans, so element text that the format
             * cannot read as a boolean makes decoding fail.
             */
            @Serializable
            @XmlSerialName("partnerService")
            @XmlElement(true)
            internal data class RestPartnerService(
                @XmlSerialName("partnerServiceId") @XmlElement(true) val partnerServiceId: String,
                @XmlSerialName("availableInAdvanceOrder") @XmlElement(true) val availableInAdvanceOrder: Boolean,
                val inAdvanceOrderScheduleRestrictions: RestInAdvanceOrderScheduleRestrictions,
                val immediateOrderScheduleRestrictions: RestImmediateOrderScheduleRestrictions,
                @XmlSerialName("availableImmediateOrder") @XmlElement(true) val availableImmediateOrder: Boolean
            ) {

                /**
                 * Immediate and in-advance restrictions share the RestScheduleRestriction type and
                 * differ only in the name of their wrapper element.
                 */
                @Serializable
                @XmlSerialName("immediateOrderScheduleRestrictions")
                @XmlElement(true)
                internal data class RestImmediateOrderScheduleRestrictions(
                    val immediateOrderScheduleRestrictions: List<RestScheduleRestriction>
                )

                @Serializable
                @XmlSerialName("inAdvanceOrderScheduleRestrictions")
                @XmlElement(true)
                internal data class RestInAdvanceOrderScheduleRestrictions(
                    val inAdvanceOrderScheduleRestrictions: List<RestScheduleRestriction>
                )

                /**
                 * Start and end are kept as unparsed text, so nothing here checks their format or
                 * that start comes before end.
                 */
                @Serializable
                @XmlSerialName("scheduleRestriction")
                @XmlElement(true)
                internal data class RestScheduleRestriction(
                    @XmlSerialName("start") @XmlElement(true) val start: String,
                    @XmlSerialName("end") @XmlElement(true) val end: String
                )
            }
        }
    }

}
