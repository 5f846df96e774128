/*
 * Maps one XML "application" element to nullable values, so any missing child element is read as
 * null.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * XmlElement(true) makes each property a child element, not an attribute; "labels" holds a nested
 * RestLabel.
 */
@Serializable
@XmlSerialName("application")
data class RestApplication(
        @XmlElement(true) @XmlSerialName("start") val start: String?,
        @XmlElement(true) @XmlSerialName("end") val end: String?,
        @XmlElement(true) @XmlSerialName("percentage") val percentage: Float?,
        @XmlElement(true) @XmlSerialName("maxAmount") val maxAmount: Int?,
        @XmlElement(true) @XmlSerialName("labels") val labels: RestLabel?
)
