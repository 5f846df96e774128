/*
 * Maps a serviceLevel XML element to an id and its text content, with both falling back to an
 * empty string when missing.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

@Serializable
@XmlElement
@XmlSerialName("serviceLevel")
data class RestServiceLevel(
    @XmlOtherAttributes
    @XmlSerialName("id")
    val id: String = "",
    @XmlValue
    private val name: String = "",
)
