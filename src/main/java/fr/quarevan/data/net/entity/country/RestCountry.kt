/*
 * Models one country XML element for decoding and encoding with kotlinx serialization through
 * xmlutil.
 */
package fr.quarevan.data.net.entity.country

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

/**
 * XmlElement(false) makes countryCode the cc attribute, and XmlValue(true) maps value to the
 * element's text content.
 */
@Serializable
@XmlSerialName("country")
@XmlElement
data class RestCountry(
    @XmlElement(false)
    @XmlSerialName("cc")
    val countryCode: String,
    @XmlValue(true)
    val value: String,
)
