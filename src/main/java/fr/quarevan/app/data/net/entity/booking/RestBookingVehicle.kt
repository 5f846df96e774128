/*
 * Maps a booking's vehicle record from XML through kotlinx.serialization and xmlutil: each
 * annotated property is read from a child element of the given name, and the three nested classes
 * map the brand, color and vehPos children. Every property is nullable.
 */
package fr.quarevan.app.data.net.entity.booking

import fr.quarevan.app.data.net.entity.RestMsgId
import fr.quarevan.app.data.net.entity.location.RestLatLog
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement(true)
@XmlSerialName("vehicle")
data class RestBookingVehicle(

    @XmlElement(true)
    @XmlSerialName("subState")
    val subState: String?,

    @XmlElement(true)
    @XmlSerialName("updTime")
    val updTime: String?,

    @XmlElement(true)
    @XmlSerialName("since")
    val sinceLastUpdt: Long?,

    val brand: RestBand? ,

    val color: RestColor?,

    @XmlElement(true)
    @XmlSerialName("taxi")
    val taxiCode: String?,

    @XmlElement(true)
    @XmlSerialName("plate")
    val plate: String?,

    @XmlElement(true)
    @XmlSerialName("vehClass")
    val vehClass: String?,

    val vehPos: RestVehiclePosition?,

    @XmlElement(true)
    @XmlSerialName("gpsTime")
    val gpsTime: String?,

    @XmlElement(true)
    @XmlSerialName("driverFirstName")
    val driverFirstName: String?,

    @XmlElement(true)
    @XmlSerialName("driverSince")
    val driverSince: String?,
) {
    /**
     * Adds no members to RestMsgId; only the element name "brand" is set here.
     */
    @Serializable
    @XmlSerialName("brand")
    class RestBand : RestMsgId()

    @Serializable
    @XmlSerialName("color")
    class RestColor : RestMsgId()

    /**
     * Reuses the RestLatLog fields under the element name "vehPos".
     */
    @Serializable
    @XmlSerialName("vehPos")
    class RestVehiclePosition : RestLatLog()
}
