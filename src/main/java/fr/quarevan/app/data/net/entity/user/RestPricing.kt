/*
 * Holds one pricing entry read from XML, with each property taken from its own child element named
 * in its annotation.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Start and end are kept as unparsed strings, while percentage is a Float and maxAmount an Int.
 */
@Serializable
@XmlSerialName("pricing")
data class RestPricing(

    @XmlElement @XmlSerialName("start") val start: String?,
    @XmlElement @XmlSerialName("end") val end: String?,

    @XmlElement @XmlSerialName("percentage") val percentage: Float?,
    @XmlElement @XmlSerialName("maxAmount") val maxAmount: Int?,

    @XmlElement @XmlSerialName("labels") val labels: RestLabel?
)
