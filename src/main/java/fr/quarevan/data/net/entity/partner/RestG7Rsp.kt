/*
 * Maps a g7Rsp XML element to a value class through kotlinx.serialization and xmlutil.
 */
package fr.quarevan.data.net.entity.partner

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * XmlElement(true) on each property writes it as a child element rather than an attribute.
 */
@Serializable
@XmlSerialName("g7Rsp")
@XmlElement(true)
data class RestG7Rsp(@XmlElement(true) @XmlSerialName("byG7") val byG7: Boolean,
					 @XmlElement(true) @XmlSerialName("destinationMandatory") val destinationMandatory:String?,
					 @XmlElement(true) @XmlSerialName("minTimeBeforeDa") val minTimeBeforeDa:Int?)
