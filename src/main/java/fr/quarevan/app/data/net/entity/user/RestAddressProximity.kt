/*
 * Wraps one integer radius as an addressProximity XML element with a radius child.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Unlike RestAddress, radius is non-null and must always be supplied.
 */
@Serializable
@XmlElement(true)
@XmlSerialName("addressProximity")
data class RestAddressProximity (
    @XmlElement(true)
    @XmlSerialName("radius")
    val radius: Int
)
