package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * REST parameters DTO
 */
@Serializable
@XmlSerialName("params")
@XmlElement
data class RestParams (
    @XmlElement @XmlSerialName("nMax") val nMax: Int,
    @XmlElement @XmlSerialName("drvState") val drvState: String?,
    @XmlElement @XmlSerialName("gpsMax") val gpsMax: Int
)
