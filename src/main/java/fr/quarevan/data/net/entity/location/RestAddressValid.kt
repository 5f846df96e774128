/*
 * Maps an XML Address element onto a Kotlin value for kotlinx serialization with xmlutil, reading
 * each scalar field from a child element rather than an attribute.
 */
package fr.quarevan.data.net.entity.location

import fr.quarevan.data.net.entity.country.RestCountry
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Only identifier and pos are non-null, and isIdf stays as raw text. country and pos get no serial
 * name here, so xmlutil's naming defaults apply to them.
 */
@Serializable
@XmlSerialName("Address")
@XmlElement(true)
data class RestAddressValid(
    @XmlElement(true)
    @XmlSerialName("Id")
    val identifier: String,
    @XmlElement(true)
    @XmlSerialName("Disp")
    val canonicalName: String?,
    @XmlElement(true)
    @XmlSerialName("strNum")
    val num: String?,
    @XmlElement(true)
    @XmlSerialName("strSuffix")
    val suffix: String?,
    @XmlElement(true)
    @XmlSerialName("strName")
    val streetNumber: String?,
    @XmlElement(true)
    @XmlSerialName("city")
    val city: String?,
    @XmlElement(true)
    @XmlSerialName("zipCode")
    val postalCode: String?,
    val country: RestCountry?,
    @XmlElement(true)
    @XmlSerialName("idf")
    val isIdf: String?,
    val pos: RestPos
)
