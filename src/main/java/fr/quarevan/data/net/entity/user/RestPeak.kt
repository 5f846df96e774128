/*
 * Describes one XML peak entry for kotlinx.serialization with xmlutil, keeping its start and end
 * as raw strings, with no parsing or checking of their format.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("peak")
@XmlElement(true)
data class RestPeak(

    @XmlOtherAttributes
    @XmlSerialName("start")
    val start: String,
    
    @XmlOtherAttributes
    @XmlSerialName("end")
    val end: String,
)
