/*
 * Describes the XML vehicle element as a Kotlin data class, with each property bound to the child
 * element named in its XmlSerialName rather than to its own name.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * vType and options are non-null Strings, while the two passenger counts and options2 may hold
 * null.
 */
@Serializable
@XmlSerialName("vehicle")
@XmlElement
data class RestVehicle (
    @XmlElement @XmlSerialName("vType") val vType : String,
    @XmlElement @XmlSerialName("options") val options: String,
    @XmlElement @XmlSerialName("nbPassengerMin") val minPassengerCount : Int?,
    @XmlElement @XmlSerialName("nbPassengerMax") val maxPassengerCount : Int?,
    @XmlElement @XmlSerialName("options2") val options2 : String?
)
