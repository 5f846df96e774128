/*
 * Models a ref XML element whose type, size, format and description arrive as nullable text child
 * elements.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Size stays a String, so no numeric parsing or check happens at decode time.
 */
@Serializable
@XmlSerialName("ref")
@XmlElement(true)
data class RestRef(
    @XmlElement(true)
    @XmlSerialName("type")
    val type: String?,
    @XmlElement(true)
    @XmlSerialName("size")
    val size: String?,
    @XmlElement(true)
    @XmlSerialName("format")
    val format: String?,
    @XmlElement(true)
    @XmlSerialName("description")
    val description: String?
)
