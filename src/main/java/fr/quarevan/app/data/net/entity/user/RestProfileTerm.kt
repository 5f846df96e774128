/*
 * Holds a terms record read from XML: the accepted version and its date, alongside a version and
 * its terms date.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The date property maps to the termsDateTz element, so its Kotlin name differs from its XML name.
 */
@Serializable
@XmlElement(true)
@XmlSerialName("terms")
data class RestProfileTerm(
    @XmlElement @XmlSerialName("versionAccepted") val versionAccepted: String?,
    @XmlElement @XmlSerialName("acceptedDateTz") val acceptedDateTz: String?,
    @XmlElement @XmlSerialName("version") val version: String?,
    @XmlElement @XmlSerialName("termsDateTz") val date: String?
)
