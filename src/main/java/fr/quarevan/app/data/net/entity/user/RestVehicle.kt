/*
 * Maps a vehicle XML element for kotlinx.serialization with xmlutil, reading each field from a
 * child element of its serial name; only the type and options strings can be read from outside.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
@XmlSerialName("vehicle")
class RestVehicle(
    @XmlElement(true)
    @XmlSerialName("vType")
    private val vType: String,

    @XmlElement(true)
    @XmlSerialName("options")
    private val options: String,

    @XmlElement(true)
    @XmlSerialName("nbPassengerMin")
    private val minPassengerCount: Int?,

    @XmlElement(true)
    @XmlSerialName("nbPassengerMax")
    private val maxPassengerCount: Int?,

    @XmlElement(true)
    @XmlSerialName("options2")
    private val options2: String?
) {
    fun getVType() = vType
    fun getOptions() = options
}
