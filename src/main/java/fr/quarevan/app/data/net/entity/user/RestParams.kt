/*
 * Maps an XML params element, whose nMax, drvState and gpsMax values are read from child elements,
 * onto an immutable value object via kotlinx.serialization and xmlutil.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * nMax and gpsMax are non-null with no defaults, so a params element missing either fails to
 * decode instead of yielding zero.
 */
@Serializable
@XmlSerialName("params")
@XmlElement(true)
data class RestParams(
    @XmlSerialName("nMax")
    @XmlElement(true)
    val nMax: Int,
    @XmlSerialName("drvState")
    @XmlElement(true)
    val drvState: String?,
    @XmlSerialName("gpsMax")
    @XmlElement(true)
    val gpsMax: Int,
)
