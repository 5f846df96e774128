/*
 * Holds a coordinate pair decoded from the Lat and Lon XML child elements; each coordinate stays
 * 0.0 when no value is supplied.
 */
package fr.quarevan.data.net.entity.location

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement(true)
open class RestLatLog {
    @XmlElement(true)
    @XmlSerialName("Lat")
    var latitude: Double = 0.0
        /**
         * Code outside the class can read either coordinate but cannot assign it.
         */
        private set

    @XmlElement(true)
    @XmlSerialName("Lon")
    var longitude: Double = 0.0
        private set

    override fun toString(): String {
        return "RestLatLog(latitude=$latitude, longitude=$longitude)"
    }
}
