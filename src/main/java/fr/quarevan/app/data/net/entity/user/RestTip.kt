/*
 * Models a tip element for the kotlinx XML serializer; the current, initial and maximum amounts
 * each map to a nullable float child element.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement(true)
@XmlSerialName("tip")
data class RestTip(
    @XmlElement(true)
    @XmlSerialName("tipAmount")
    val tipAmount: Float?,

    @XmlElement(true)
    @XmlSerialName("initialTipAmount")
    val initialTipAmount: Float?,

    @XmlElement(true)
    @XmlSerialName("maxTipAmount")
    val maxTipAmount: Float?
)
