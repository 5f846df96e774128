/*
 * Describes one XML "peak" element for kotlinx serialization through xmlutil, keeping its start
 * and end values as unparsed strings.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
@XmlSerialName("peak")
data class RestPeak(
    @XmlOtherAttributes
    @XmlSerialName("start") val start: String,
    @XmlOtherAttributes
    @XmlSerialName("end") val end: String
)
