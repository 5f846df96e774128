/*
 * Describes an XML document of points of interest for kotlinx.serialization with the xmlutil
 * format. The root poisList element holds a list of poi entries, and each entry may carry an mPs
 * group of mP entries. Every value stays as text, except the coordinates, which are read as
 * Double. Nothing here does any parsing itself.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * pois has no annotation of its own; its items are Poi values, each named poi.
 */
@Serializable
@XmlSerialName("poisList")
data class PoisList(
    val pois: List<Poi>
) {
    @Serializable
    @XmlElement(true)
    @XmlSerialName("poi")
    data class Poi(
        @XmlOtherAttributes
        @XmlSerialName("poiType")
        val poiType: String,
        @XmlElement(true)
        @XmlSerialName("id")
        val id: String,
        @XmlElement(true)
        @XmlSerialName("lbl")
        val label: String,
        @XmlElement(true)
        @XmlSerialName("lat")
        val latitude: Double,
        @XmlElement(true)
        @XmlSerialName("lon")
        val longitude: Double,
        val mps: MPs?
    ) {
        /**
         * MPs wraps its list in an mPs element.
         */
        @Serializable
        @XmlElement(true)
        @XmlSerialName("mPs")
        data class MPs(
            val mps: List<MP>
        ) {
            /**
             * Only label (aLbl) and pmr are nullable; the other fields are non-null Strings.
             */
            @Serializable
            @XmlElement(true)
            @XmlSerialName("mP")
            data class MP(
                @XmlElement(true)
                @XmlSerialName("id")
                val id: String,
                @XmlElement(true)
                @XmlSerialName("rdv")
                val rdv: String,
                @XmlElement(true)
                @XmlSerialName("aLbl")
                val label: String?,
                @XmlElement(true)
                @XmlSerialName("complementNeededImm")
                val complementNeededImm: String,
                @XmlElement(true)
                @XmlSerialName("complementNeededAdv")
                val complementNeededAdv: String,
                @XmlElement(true)
                @XmlSerialName("partnerServiceId")
                val partnerServiceId: String,
                @XmlSerialName("pmr")
                @XmlElement(true)
                val pmr: String?,
            )
        }
    }
}
