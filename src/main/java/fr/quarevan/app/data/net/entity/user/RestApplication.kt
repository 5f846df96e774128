/*
 * Maps an XML "application" element to a Kotlin value with kotlinx.serialization and xmlutil,
 * reading each property from a child element of the same name.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Every property is nullable, so a missing child element leaves it null, and start and end stay
 * raw strings.
 */
@Serializable
@XmlSerialName("application")
data class RestApplication(
        @XmlElement(true)
        @XmlSerialName("start")
        val start: String?,
        @XmlElement(true)
        @XmlSerialName("end")
        val end: String?,
        @XmlElement(true)
        @XmlSerialName("percentage")
        val percentage: Float?,
        @XmlElement(true)
        @XmlSerialName("maxAmount")
        val maxAmount: Int?,
        @XmlElement(true)
        @XmlSerialName("labels")
        val labels: RestLabel?
)
