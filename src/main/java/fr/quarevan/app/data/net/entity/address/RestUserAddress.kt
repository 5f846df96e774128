/*
 * Maps a user address to and from XML with kotlinx.serialization and the xmlutil XML format. Each
 * plain property is written as its own child element, named by its XmlSerialName, under an address
 * root, while the position, country and tag are nested objects with their own element structure.
 */
package fr.quarevan.app.data.net.entity.address

import fr.quarevan.app.data.net.entity.country.RestCountry
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The pos and addressTag properties carry no element names here, so their XML names come from the
 * XmlSerialName annotations on the nested Pos and AddressTag classes.
 */
@Serializable
@XmlSerialName("address")
data class RestUserAddress(
    @XmlElement(true)
    @XmlSerialName("id")
    val id: String,
    @XmlElement(true)
    @XmlSerialName("disp")
    val disp: String,
    val pos: Pos,
    @XmlElement(true)
    @XmlSerialName("type")
    val type: String,
    @XmlElement(true)
    @XmlSerialName("strNum")
    val strNum: String,
    @XmlElement(true)
    @XmlSerialName("strSuffix")
    val strSuffix: String?,
    @XmlElement(true)
    @XmlSerialName("strName")
    val strName: String,
    @XmlElement(true)
    @XmlSerialName("city")
    val city: String,
    @XmlElement(true)
    @XmlSerialName("zipCode")
    val zipCode: String,
    val country: RestCountry?,
    @XmlElement(true)
    @XmlSerialName("comment")
    val comment: String?,
    @XmlElement(true)
    @XmlSerialName("addrPhone")
    val addrPhone: String?,
    @XmlElement(true)
    @XmlSerialName("idf")
    val idf: String?,
    @XmlElement(true)
    @XmlSerialName("key")
    val key: String?,
    @XmlElement(true)
    @XmlSerialName("label")
    val label: String?,
    val addressTag: AddressTag?,
) {
    /**
     * The coordinates are read from lat and lon child elements, so the XML names differ from the
     * Kotlin property names.
     */
    @Serializable
    @XmlElement(true)
    @XmlSerialName("pos")
    data class Pos(
        @XmlElement(true)
        @XmlSerialName("lat")
        val latitude: Double,
        @XmlElement(true)
        @XmlSerialName("lon")
        val longitude: Double,
    )

    /**
     * Wraps a single required tagKey element, while the address itself may omit the whole tag
     * because addressTag is nullable.
     */
    @Serializable
    @XmlElement(true)
    @XmlSerialName("addressTag")
    data class AddressTag(
        @XmlElement(true)
        @XmlSerialName("tagKey")
        val tagKey: String,
    )
}
