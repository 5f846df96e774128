/*
 * Describes the XML shape of a list of points of interest, read and written through kotlinx
 * serialization with the xmlutil format. A poisList root holds poi children. Each poi carries its
 * identity, label, coordinates and country as attributes and may hold one mPs element. Each mP
 * child of that element may in turn hold a cityList of city elements. Decoding walks this tree
 * top-down, so each nested class is reached only through its parent's list or optional child.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The pois property has no XmlElement(false), so each entry is read as a child element rather than
 * an attribute. A poisList with no poi children gives an empty list.
 */
@Serializable
@XmlSerialName("poisList")
data class PoisList(
    val pois: List<Poi>
) {
    /**
     * Properties marked XmlElement(false) map to attributes of the poi tag. The latitude and
     * longitude attributes are parsed from their text as Double. None of the properties has a
     * default value, so a missing non-null attribute makes decoding fail.
     */
    @Serializable
    @XmlSerialName("poi")
    @XmlElement(false)
    data class Poi(
        @XmlOtherAttributes
        @XmlSerialName("poiType")
        val poiType: String,
        @XmlElement(false) @XmlSerialName("id")
        val id: String,
        @XmlElement(false) @XmlSerialName("lbl")
        val label: String,
        @XmlElement(false) @XmlSerialName("lat")
        val latitude: Double,
        @XmlElement(false) @XmlSerialName("lon")
        val longitude: Double,
        @XmlElement(false) @XmlSerialName("country")
        val country: String,
        @XmlElement(false) @XmlSerialName("countryCode")
        val countryCode: String,
        @XmlElement(false) @XmlSerialName("city")
        val city: String?,
        val mps: MPs?
    ) {
        /**
         * Groups all of a poi's mP entries under a single mPs child element.
         */
        @Serializable
        @XmlSerialName("mPs")
        @XmlElement(false)
        data class MPs(
            val mps: List<MP>
        ) {
            /**
             * The rdv, complementNeededImm, complementNeededAdv and partnerServiceId values are
             * kept as raw strings. Any meaning they carry is left to the code that reads them.
             */
            @Serializable
            @XmlSerialName("mP")
            @XmlElement(false)
            data class MP(
                @XmlElement(false) @XmlSerialName("id")
                val id: String,
                @XmlElement(false) @XmlSerialName("rdv")
                val rdv: String,
                @XmlElement(false) @XmlSerialName("aLbl")
                val label: String?,
                @XmlElement(false) @XmlSerialName("complementNeededImm")
                val complementNeededImm: String,
                @XmlElement(false) @XmlSerialName("complementNeededAdv")
                val complementNeededAdv: String,
                @XmlElement(false) @XmlSerialName("partnerServiceId")
                val partnerServiceId: String,
                @XmlSerialName("pmr") @XmlElement(false)
                val pmr: String?,
                val cityList: CityList?
            ) {
                /**
                 * Groups the city entries of one mP under a single cityList child element.
                 */
                @Serializable
                @XmlSerialName("cityList")
                @XmlElement(false)
                data class CityList(
                    val cities: List<City>
                ) {
                    /**
                     * Leaf of the tree, holding attributes only. The lat and lon attributes are
                     * parsed as Double, in the same way as the poi coordinates.
                     */
                    @Serializable
                    @XmlSerialName("city")
                    @XmlElement(false)
                    data class City(
                        @XmlElement(false) @XmlSerialName("cityId")
                        val cityId: String,
                        @XmlElement(false) @XmlSerialName("cityName")
                        val cityName: String,
                        @XmlElement(false) @XmlSerialName("lat")
                        val lat: Double,
                        @XmlElement(false) @XmlSerialName("lon")
                        val lon: Double
                    )
                }
            }
        }
    }
}
