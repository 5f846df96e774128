/*
 * Models a points-of-interest list response read from XML with kotlinx.serialization and xmlutil,
 * as a tree of nested data classes with no logic of their own. A poiListRsp root holds repeated
 * type elements, each type holds poi entries, and each poi carries a pos element and an mPs
 * wrapper of mP entries that may list allowed bookings. Decoding fills the tree top-down, so a
 * badly formed leaf such as a non-numeric coordinate fails the whole response.
 */
package fr.quarevan.app.data.net.entity.location

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The types list has no wrapper element, so each type child of the root becomes one entry in
 * document order.
 */
@Serializable
@XmlElement
@XmlSerialName("poiListRsp", namespace = "", prefix = "")
data class PoiListRsp(
    @XmlElement(true)
    @XmlSerialName("type", namespace = "", prefix = "")
    val types: List<Type>
) {

    @Serializable
    @XmlElement
    @XmlSerialName("type", namespace = "", prefix = "")
    data class Type(
        @XmlSerialName("id", namespace = "", prefix = "")
        val id: String,
        @XmlSerialName("label", namespace = "", prefix = "")
        val label: String,
        val pois: List<Poi>
    ) {

        @Serializable
        @XmlElement
        @XmlSerialName("poi", namespace = "", prefix = "")
        data class Poi(
            @XmlSerialName("id", namespace = "", prefix = "")
            @XmlElement(true)
            val id: String,
            @XmlSerialName("lbl", namespace = "", prefix = "")
            @XmlElement(true)
            val lbl: String,
            @XmlSerialName("key", namespace = "", prefix = "")
            @XmlElement(true)
            val key: String?,
            val position: Pos,
            val mps: MPs
        ) {

            /**
             * Lat and Lon are parsed as Double, so text that is not a valid number makes decoding
             * throw.
             */
            @Serializable
            @XmlElement(true)
            @XmlSerialName("pos", namespace = "", prefix = "")
            data class Pos(
                @XmlSerialName("Lat", namespace = "", prefix = "")
                @XmlElement(true)
                val latitude: Double,
                @XmlSerialName("Lon", namespace = "", prefix = "")
                @XmlElement(true)
                val longitude: Double
            )

            /**
             * The mPs element only wraps its repeated mP children, and Poi reaches them through
             * mps.mps.
             */
            @Serializable
            @XmlElement
            @XmlSerialName("mPs", namespace = "", prefix = "")
            data class MPs(
                val mps: List<MP>
            ) {

                /**
                 * Only pmr is bound to a namespace and prefix other than the empty one, so it is
                 * matched apart from its sibling elements.
                 */
                @Serializable
                @XmlElement
                @XmlSerialName("mP", namespace = "", prefix = "")
                data class MP(
                    @XmlSerialName("id", namespace = "", prefix = "")
                    @XmlElement(true)
                    val id: String,
                    @XmlSerialName("rdv", namespace = "", prefix = "")
                    @XmlElement(true)
                    val rdv: String,
                    @XmlSerialName("aLbl", namespace = "", prefix = "")
                    @XmlElement(true)
                    val label: String?,
                    @XmlSerialName("drvComment", namespace = "", prefix = "")
                    @XmlElement(true)
                    val drvComment: String?,
                    @XmlSerialName("limit", namespace = "", prefix = "")
                    @XmlElement(true)
                    val limit: String?,
                    val allowedBookings: AllowedBookings?,
                    @XmlSerialName("pmr", namespace = "ZXC\u0001VBNBVCXZ", prefix = "ZXC\u0001VBNBVCXZ")
                    @XmlElement(true)
                    val pmr: String?
                ) {

                    @Serializable
                    @XmlElement
                    @XmlSerialName(
                        "allowedBookings",
                        namespace = "",
                        prefix = ""
                    )
                    /**
                     * Wraps the repeated allowedBooking children, giving MP one nullable holder
                     * for the whole list.
                     */
                    data class AllowedBookings(
                        val allowedBookings: List<AllowedBooking>
                    ) {

                        @Serializable
                        @XmlElement
                        @XmlSerialName(
                            "allowedBooking",
                            namespace = "",
                            prefix = ""
                        )
                        /**
                         * transportInfoNeeded is decoded from element text as a Boolean, so any
                         * value that is not a Boolean fails decoding.
                         */
                        data class AllowedBooking(
                            @XmlSerialName("bookingType", namespace = "", prefix = "")
                            @XmlElement(true)
                            val bookingType: String,
                            @XmlSerialName("transportInfoNeeded", namespace = "", prefix = "")
                            @XmlElement(true)
                            val transportInfoNeeded: Boolean
                        )
                    }
                }
            }
        }
    }
}
