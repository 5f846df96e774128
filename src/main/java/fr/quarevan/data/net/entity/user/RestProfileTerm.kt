/*
 * Maps a "terms" XML element whose four nullable child elements hold the accepted terms version
 * with its timestamp, and the current terms version with its date.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The date property is bound to the termsDateTz element, so its Kotlin name differs from the XML
 * name.
 */
@Serializable
@XmlSerialName("terms")
@XmlElement
data class RestProfileTerm(
    @XmlElement
    @XmlSerialName("versionAccepted")
    val versionAccepted: String?,

    @XmlElement
    @XmlSerialName("acceptedDateTz")
    val acceptedDateTz: String?,

    @XmlElement
    @XmlSerialName("version")
    val version: String?,

    @XmlElement
    @XmlSerialName("termsDateTz")
    val date: String?,
)
