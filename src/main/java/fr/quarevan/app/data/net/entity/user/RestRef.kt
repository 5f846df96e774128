/*
 * Maps an XML ref element whose type, size, format and description children each decode into a
 * nullable string.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The properties are private, so other code only gets the data-class equality, copy and toString.
 */
@Serializable
@XmlElement(true)
@XmlSerialName(value = "ref")
data class RestRef(
	@XmlElement(true)
	@XmlSerialName(value = "type")
	private val type: String?,
	@XmlElement(true)
	@XmlSerialName(value = "size")
	private val size: String?,
	@XmlElement(true)
	@XmlSerialName(value = "format")
	private val format: String?,
	@XmlElement(true)
	@XmlSerialName(value = "description")
	private val description: String?
)
