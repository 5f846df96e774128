/*
 * Maps a vehicle XML element to a data class via xmlutil, with a taxi text, a nested vehPos
 * position, an integer distance, and optional gpsTime and compatibility children.
 */
package fr.quarevan.data.net.entity.taxi

import fr.quarevan.data.net.entity.location.RestVehPos
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName(value = "vehicle")
@XmlElement(true)
data class RestTaxi(
    @XmlSerialName("taxi")
    @XmlElement(true)
    val taxi: String,
    @XmlSerialName("vehPos")
    @XmlElement(true)
    val pos: RestVehPos,
    @XmlSerialName("distance")
    @XmlElement(true)
    val distance: Int,
    @XmlSerialName("gpsTime")
    @XmlElement(true)
    val gpsTime: String?,
    @XmlSerialName("compatibility")
    @XmlElement(true)
    val compatibility: RestCompatibility?
) {

    /**
     * Its list holds entries written as serviceLevel elements, as set on the nested class below.
     */
    @Serializable
    data class RestCompatibility(
        val compatibility: List<RestServiceLevelCompatibility>
    )

    /**
     * Without XmlElement(true), id is read as an attribute of serviceLevel, while vehicles is a
     * child element.
     */
    @Serializable
    @XmlSerialName(value = "serviceLevel")
    @XmlElement(true)
    data class RestServiceLevelCompatibility(
        @XmlSerialName("id")
        val id: String,
        @XmlSerialName("vehicles")
        @XmlElement(true)
        val vehicles: String
    )
}
