/*
 * Holds a coordinate pair decoded from XML Lat and Lon child elements; either one left out stays
 * 0.0.
 */
package fr.quarevan.app.data.net.entity.location

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
open class RestLatLog {
    @XmlElement(true)
    @XmlSerialName("Lat")
    val latitude: Double = 0.0

    @XmlElement(true)
    @XmlSerialName("Lon")
    val longitude: Double = 0.0

    /**
     * Final, so subclasses such as RestPos print this same RestLatLog text.
     */
    final override fun toString(): String =
        "RestLatLog(latitude=$latitude, longitude=$longitude)"
}
