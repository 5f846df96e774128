package fr.quarevan.app.data.net.entity.country

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

/**
 * Serializes as a <country> element whose cc attribute holds countryCode and whose text content
 * holds value, e.g. <country cc="FR">France</country>.
 */
@Serializable
@XmlElement(true)
@XmlSerialName("country")
data class RestCountry(
    @XmlElement(false)
    @XmlSerialName("cc")
    val countryCode: String,
    @XmlValue(true)
    val value: String,
)
